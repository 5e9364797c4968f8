/*
 * inflate builds the add_new_customer layout and hands its root to bind. bind finds the
 * add_new_text child by id and wraps both. A missing child ends in a NullPointerException naming
 * the resource.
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
 * View binding for the add_new_customer layout: the button row of the record search dialog that
 * adds a new record.
 */
public final class ButtonBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView addNewText;

  private ButtonBinding(LinearLayout rootView, TextView addNewText) {
    this.rootView = rootView;
    this.addNewText = addNewText;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ButtonBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ButtonBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Always inflated with attach set to false, so the parent's layout params still apply and
    // addView attaches the root once; parent must then be non-null.
    View root = inflater.inflate(R.layout.add_new_customer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ButtonBinding bind(View rootView) {
    int id;
    // The labelled block lets a missing view fall through to the single error path below.
    missingId: {
      id = R.id.add_new_text;
      TextView addNewText = ViewBindings.findChildViewById(rootView, id);
      if (addNewText == null) {
        break missingId;
      }
      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ButtonBinding((LinearLayout) rootView, addNewText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
