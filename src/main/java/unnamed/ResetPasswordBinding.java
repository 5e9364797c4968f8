/*
 * Binds the reset_password layout: the app bar, the toolbar and the included password recovery
 * content, which is wrapped in its own ContentPasswordRecoveryBinding. Only the three-argument
 * inflate exists here, so callers always pass a parent and the attach flag.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.AppBarLayout;
import com.obretro.R;

/**
 * View binding for the reset_password layout: toolbar and the e-mail form.
 */
public final class ResetPasswordBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final AppBarLayout appBar;

  public final Toolbar toolbar;

  public final ContentPasswordRecoveryBinding includeContentPasswordRecovery;

  private ResetPasswordBinding(LinearLayout rootView, AppBarLayout appBar, Toolbar toolbar, ContentPasswordRecoveryBinding includeContentPasswordRecovery) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.toolbar = toolbar;
    this.includeContentPasswordRecovery = includeContentPasswordRecovery;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ResetPasswordBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, so bind receives the new root itself; addView then
    // attaches it when asked.
    View root = inflater.inflate(R.layout.reset_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ResetPasswordBinding bind(View rootView) {
    int id;
    // Views are checked in the order app bar, toolbar, include. id is set before each lookup, so
    // the first missing one is the one named in the exception.
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      id = R.id.include_content_password_recovery;
      View includeContentPasswordRecovery_view = ViewBindings.findChildViewById(rootView, id);
      if (includeContentPasswordRecovery_view == null) {
        break missingId;
      }
      // The included root is handed to ContentPasswordRecoveryBinding.bind rather than stored as a
      // plain View.
      ContentPasswordRecoveryBinding includeContentPasswordRecovery = ContentPasswordRecoveryBinding.bind(includeContentPasswordRecovery_view);
      return new ResetPasswordBinding((LinearLayout) rootView, appBar, toolbar, includeContentPasswordRecovery);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
