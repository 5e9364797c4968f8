/*
 * Binds activity_signup: an app bar, a toolbar and the included registration form under a
 * LinearLayout root. bind looks up the app bar and toolbar directly and wraps the include through
 * ContentRegistrationBinding.bind. It throws a NullPointerException naming the first id it cannot
 * find.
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
 * View binding for the activity_signup layout: toolbar and the sign-up form.
 */
public final class ActivitySignupBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final AppBarLayout appBar;

  public final Toolbar toolbar;

  /**
   * The registration form's views are reached through this nested binding, not through fields of
   * this class.
   */
  public final ContentRegistrationBinding contentRegistrationInclude;

  private ActivitySignupBinding(LinearLayout rootView, AppBarLayout appBar, Toolbar toolbar, ContentRegistrationBinding contentRegistrationInclude) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.toolbar = toolbar;
    this.contentRegistrationInclude = contentRegistrationInclude;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivitySignupBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivitySignupBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the LinearLayout root comes back, and attaching is done by hand
    // when requested.
    View root = inflater.inflate(R.layout.activity_signup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivitySignupBinding bind(View rootView) {
    int id;
    // Lookups run app bar, toolbar, registration include. If all three are missing, only app_bar
    // is reported.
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
      id = R.id.content_registration_include;
      View contentRegistrationInclude_view = ViewBindings.findChildViewById(rootView, id);
      if (contentRegistrationInclude_view == null) {
        break missingId;
      }
      ContentRegistrationBinding contentRegistrationInclude = ContentRegistrationBinding.bind(contentRegistrationInclude_view);
      // The cast requires a LinearLayout root.
      return new ActivitySignupBinding((LinearLayout) rootView, appBar, toolbar, contentRegistrationInclude);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
