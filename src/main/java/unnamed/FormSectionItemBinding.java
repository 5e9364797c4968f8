/*
 * Binds the form_section_item row: inflate builds the view tree, and bind looks up the status
 * indicator and the title by id, throwing if either is absent.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obretro.R;

/**
 * View binding for the form_section_item layout: one row of the navigation drawer's section list.
 */
public final class FormSectionItemBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final View statusIndicator;

  public final TextView titleText;

  private FormSectionItemBinding(LinearLayout rootView, View statusIndicator, TextView titleText) {
    this.rootView = rootView;
    this.statusIndicator = statusIndicator;
    this.titleText = titleText;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FormSectionItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Always inflated detached, with the parent only supplying layout params; the root is added by
    // hand below, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.form_section_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FormSectionItemBinding bind(View rootView) {
    // Holds the id being looked up, so the error below can name the first missing view.
    int id;
    missingId: {
      id = R.id.status_indicator;
      View statusIndicator = ViewBindings.findChildViewById(rootView, id);
      if (statusIndicator == null) {
        break missingId;
      }
      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }
      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new FormSectionItemBinding((LinearLayout) rootView, statusIndicator, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
