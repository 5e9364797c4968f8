/*
 * Binding for the radio_option layout, whose root is the radio button, so there is no child
 * lookup. inflate creates it unattached, adds it to parent on request, then binds.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.viewbinding.ViewBinding;

import com.obretro.R;

/**
 * View binding for the radio_option layout: one radio button, which is the root itself.
 */
public final class RadioOptionBinding implements ViewBinding {
  private final RadioButton rootView;

  public final RadioButton radioButton;

  private RadioOptionBinding(RadioButton rootView, RadioButton radioButton) {
    this.rootView = rootView;
    this.radioButton = radioButton;
  }

  @Override
  public RadioButton getRoot() {
    return rootView;
  }

  public static RadioOptionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static RadioOptionBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // parent may be null unless attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.radio_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static RadioOptionBinding bind(View rootView) {
    // A null root is the only failure checked by hand; any non-RadioButton root fails the casts
    // below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // The same view fills both fields, so radioButton and getRoot() always refer to one object.
    return new RadioOptionBinding((RadioButton) rootView, (RadioButton) rootView);
  }
}
