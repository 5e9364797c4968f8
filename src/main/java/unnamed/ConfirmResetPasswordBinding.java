/*
 * Holds the app bar, toolbar and included content of the confirm_reset_password layout under a
 * LinearLayout root. inflate always goes through bind, which looks the views up in a fixed order
 * and stops at the first one absent, so every public field is non-null once a binding exists.
 * ContentConfirmResetPasswordBinding binds the included form and makes its own checks on its own
 * views.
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
 * View binding for the confirm_reset_password layout: toolbar and the new-password form.
 */
public final class ConfirmResetPasswordBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final AppBarLayout appBar;

  public final Toolbar toolbar;

  public final ContentConfirmResetPasswordBinding includeContent;

  private ConfirmResetPasswordBinding(LinearLayout rootView, AppBarLayout appBar, Toolbar toolbar, ContentConfirmResetPasswordBinding includeContent) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.toolbar = toolbar;
    this.includeContent = includeContent;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ConfirmResetPasswordBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and then added by hand, so the parent still lends its layout
    // params. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.confirm_reset_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ConfirmResetPasswordBinding bind(View rootView) {
    // id always holds the last id looked up, so after a break it names the missing view. For
    // example, it names the toolbar when the app bar was found but the toolbar was not.
    int id;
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
      id = R.id.include_content;
      View includeContent_view = ViewBindings.findChildViewById(rootView, id);
      if (includeContent_view == null) {
        break missingId;
      }
      ContentConfirmResetPasswordBinding includeContent = ContentConfirmResetPasswordBinding.bind(includeContent_view);
      return new ConfirmResetPasswordBinding((LinearLayout) rootView, appBar, toolbar, includeContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
