/*
 * inflate always inflates without attaching and adds the view to the parent itself when asked;
 * bind then finds the check box by id and wraps the root with it, throwing with the id's name if
 * the check box is absent.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obretro.R;

/**
 * View binding for the custom_check_box layout: one check box whose state is the element value.
 */
public final class CustomCheckBoxBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final CheckBox checkBox;

  private CustomCheckBoxBinding(LinearLayout rootView, CheckBox checkBox) {
    this.rootView = rootView;
    this.checkBox = checkBox;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static CustomCheckBoxBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CustomCheckBoxBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attach false returns the layout's own root rather than the parent, which bind
    // needs; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.custom_check_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CustomCheckBoxBinding bind(View rootView) {
    int id;
    // break leaves the block with id still holding the lookup that failed, and the throw below
    // reports it.
    missingId: {
      id = R.id.check_box;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }
      return new CustomCheckBoxBinding((LinearLayout) rootView, checkBox);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
