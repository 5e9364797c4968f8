/*
 * inflate always inflates without attaching and adds the root to the parent itself when asked, so
 * bind receives the layout's root. bind looks up the label and then the spinner, and the first one
 * absent ends in a NullPointerException naming its id.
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
import com.obretro.contracts.custom_elements.NDSpinner;

/**
 * View binding for the custom_drop_down layout: the label and the spinner with the options.
 */
public final class CustomDropDownBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView label;

  public final NDSpinner spinnerViewSpinner;

  private CustomDropDownBinding(LinearLayout rootView, TextView label,
      NDSpinner spinnerViewSpinner) {
    this.rootView = rootView;
    this.label = label;
    this.spinnerViewSpinner = spinnerViewSpinner;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static CustomDropDownBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CustomDropDownBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Attach false keeps the returned view the layout root rather than the parent; attachToParent
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.custom_drop_down, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CustomDropDownBinding bind(View rootView) {
    int id;
    // A break skips the return and reaches the throw, where id still holds the view that was not
    // found.
    missingId: {
      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }
      id = R.id.spinner_view_spinner;
      NDSpinner spinnerViewSpinner = ViewBindings.findChildViewById(rootView, id);
      if (spinnerViewSpinner == null) {
        break missingId;
      }
      // The root must be a LinearLayout, or the cast throws.
      return new CustomDropDownBinding((LinearLayout) rootView, label, spinnerViewSpinner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
