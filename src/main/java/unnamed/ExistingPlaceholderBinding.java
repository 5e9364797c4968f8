/*
 * Wraps an inflated existing_placeholder layout whose root must be a LinearLayout. No child views
 * are looked up, so bind only rejects null and casts the root.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.obretro.R;

/**
 * View binding for the existing_placeholder layout: the text shown before a certificate is chosen.
 */
public final class ExistingPlaceholderBinding implements ViewBinding {
  private final LinearLayout rootView;

  private ExistingPlaceholderBinding(LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ExistingPlaceholderBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ExistingPlaceholderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater build layout params from parent
    // without attaching the view. addView then attaches it only when asked, and parent must be
    // non-null in that case.
    View root = inflater.inflate(R.layout.existing_placeholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ExistingPlaceholderBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // A root that is not a LinearLayout fails here with a ClassCastException.
    return new ExistingPlaceholderBinding((LinearLayout) rootView);
  }
}
