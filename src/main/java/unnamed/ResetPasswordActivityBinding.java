/*
 * Inflates reset_password_activity and finds its fragment_container child, exposing both as typed
 * fields. inflate always inflates detached and adds the root itself when attachToParent is set, so
 * every path ends in bind.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.obretro.R;

/**
 * View binding for the reset_password_activity layout: the container of the reset fragments.
 */
public final class ResetPasswordActivityBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final FrameLayout fragmentContainer;

  private ResetPasswordActivityBinding(FrameLayout rootView, FrameLayout fragmentContainer) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static ResetPasswordActivityBinding inflate(LayoutInflater inflater) {
    // With a null parent the inflater does not apply the root's layout parameters from the XML.
    return inflate(inflater, null, false);
  }

  public static ResetPasswordActivityBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.reset_password_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ResetPasswordActivityBinding bind(View rootView) {
    int id;
    // A missing child breaks out of the labelled block with id still naming it, and the exception
    // message carries that id's resource name. The root itself is cast to FrameLayout.
    missingId: {
      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }
      return new ResetPasswordActivityBinding((FrameLayout) rootView, fragmentContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
