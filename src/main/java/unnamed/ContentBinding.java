/*
 * Wraps the content layout's LinearLayout root. There are no child views to look up, so bind
 * checks only for null.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.obretro.R;

/**
 * View binding for the content layout: a content element has only its root view.
 */
public final class ContentBinding implements ViewBinding {
  private final LinearLayout rootView;

  private ContentBinding(LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params until something adds it to a container.
   */
  public static ContentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ContentBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The root is inflated unattached and then added by hand, so the parent still lends its layout
    // params. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ContentBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // The cast throws ClassCastException if the view is not a LinearLayout.
    return new ContentBinding((LinearLayout) rootView);
  }
}
