/*
 * Typed access to the radio_element layout: a label and the RadioGroup that options are added to.
 * inflate creates the layout unattached, attaches it only on request, and hands it to bind. bind
 * requires both children and throws a NullPointerException naming the first one missing.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obretro.R;

/**
 * View binding for the radio_element layout: the label and the group that the options are
 * added to.
 */
public final class RadioElementBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView label;

  public final RadioGroup radioGroup;

  private RadioElementBinding(LinearLayout rootView, TextView label, RadioGroup radioGroup) {
    this.rootView = rootView;
    this.label = label;
    this.radioGroup = radioGroup;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static RadioElementBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static RadioElementBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflated with attach false so the root is returned for binding. parent is used only when
    // attachToParent is true and must then be non-null.
    View root = inflater.inflate(R.layout.radio_element, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static RadioElementBinding bind(View rootView) {
    int id;
    // id always holds the lookup in progress, so a break reports label if it is missing, otherwise
    // radio_group.
    missingId: {
      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }
      id = R.id.radio_group;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }
      // The root is cast to LinearLayout; a layout with another root type throws
      // ClassCastException here.
      return new RadioElementBinding((LinearLayout) rootView, label, radioGroup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
