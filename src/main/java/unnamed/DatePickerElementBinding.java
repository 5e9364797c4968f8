/*
 * inflate always inflates without attaching and adds the root to the parent itself when asked, so
 * bind receives the layout root. bind looks up the date field and then the label, wraps both with
 * the root, and throws a NullPointerException naming the first id it cannot find.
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
 * View binding for the date_picker_element layout: the label and the field that shows the picked
 * date and opens the pickers when tapped.
 */
public final class DatePickerElementBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView datePickerElement;

  public final TextView label;

  private DatePickerElementBinding(LinearLayout rootView, TextView datePickerElement,
      TextView label) {
    this.rootView = rootView;
    this.datePickerElement = datePickerElement;
    this.label = label;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static DatePickerElementBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DatePickerElementBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // With attach false, inflate returns the layout root rather than the parent; attachToParent
    // true requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.date_picker_element, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DatePickerElementBinding bind(View rootView) {
    int id;
    // A break skips the return and reaches the throw, with id still naming the missing view.
    missingId: {
      id = R.id.date_picker_element;
      TextView datePickerElement = ViewBindings.findChildViewById(rootView, id);
      if (datePickerElement == null) {
        break missingId;
      }
      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }
      // The cast throws if the layout's root is not a LinearLayout.
      return new DatePickerElementBinding((LinearLayout) rootView, datePickerElement, label);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
