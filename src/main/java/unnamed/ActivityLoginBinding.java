/*
 * Binds the login form in activity_login, whose root is a ScrollView: the email and password
 * fields with their layouts, the remember checkbox, four buttons, and the version row with its
 * text. bind looks up all eleven views in the order they are declared and stops at the first one
 * missing. The thrown message then carries that view's resource name. Every field is final and set
 * once, so one binding instance matches exactly one inflated view tree.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.obretro.R;

/**
 * View binding for the activity_login layout: the login form.
 */
public final class ActivityLoginBinding implements ViewBinding {
  private final ScrollView rootView;

  /**
   * The layout and the edit text it is paired with are looked up separately from the root, so each
   * must carry its own id in the layout.
   */
  public final TextInputLayout emailLayout;

  public final TextInputEditText loginEmailEd;

  public final TextInputLayout passwordLayout;

  public final TextInputEditText loginPasswordEd;

  public final CheckBox rememberCheck;

  public final Button submitButton;

  public final Button googleButton;

  public final Button resetPasswordButton;

  public final Button signupButton;

  /**
   * The version row is a LinearLayout rather than a Button, so any click handling is attached to
   * the layout itself.
   */
  public final LinearLayout versionButton;

  public final TextView versionText;

  private ActivityLoginBinding(ScrollView rootView, TextInputLayout emailLayout, TextInputEditText loginEmailEd, TextInputLayout passwordLayout, TextInputEditText loginPasswordEd, CheckBox rememberCheck, Button submitButton, Button googleButton, Button resetPasswordButton, Button signupButton, LinearLayout versionButton, TextView versionText) {
    this.rootView = rootView;
    this.emailLayout = emailLayout;
    this.loginEmailEd = loginEmailEd;
    this.passwordLayout = passwordLayout;
    this.loginPasswordEd = loginPasswordEd;
    this.rememberCheck = rememberCheck;
    this.submitButton = submitButton;
    this.googleButton = googleButton;
    this.resetPasswordButton = resetPasswordButton;
    this.signupButton = signupButton;
    this.versionButton = versionButton;
    this.versionText = versionText;
  }

  @Override
  public ScrollView getRoot() {
    return rootView;
  }

  public static ActivityLoginBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityLoginBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the ScrollView root is what gets returned and bound; addView
    // then attaches it when asked. A null parent with attachToParent true throws.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityLoginBinding bind(View rootView) {
    int id;
    // For example, if both login_email_ed and remember_check are missing, the exception names only
    // login_email_ed. The break happens at the second lookup, and id still holds that value.
    missingId: {
      id = R.id.email_layout;
      TextInputLayout emailLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailLayout == null) {
        break missingId;
      }
      id = R.id.login_email_ed;
      TextInputEditText loginEmailEd = ViewBindings.findChildViewById(rootView, id);
      if (loginEmailEd == null) {
        break missingId;
      }
      id = R.id.password_layout;
      TextInputLayout passwordLayout = ViewBindings.findChildViewById(rootView, id);
      if (passwordLayout == null) {
        break missingId;
      }
      id = R.id.login_password_ed;
      TextInputEditText loginPasswordEd = ViewBindings.findChildViewById(rootView, id);
      if (loginPasswordEd == null) {
        break missingId;
      }
      id = R.id.remember_check;
      CheckBox rememberCheck = ViewBindings.findChildViewById(rootView, id);
      if (rememberCheck == null) {
        break missingId;
      }
      id = R.id.submit_button;
      Button submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }
      id = R.id.google_button;
      Button googleButton = ViewBindings.findChildViewById(rootView, id);
      if (googleButton == null) {
        break missingId;
      }
      id = R.id.reset_password_button;
      Button resetPasswordButton = ViewBindings.findChildViewById(rootView, id);
      if (resetPasswordButton == null) {
        break missingId;
      }
      id = R.id.signup_button;
      Button signupButton = ViewBindings.findChildViewById(rootView, id);
      if (signupButton == null) {
        break missingId;
      }
      id = R.id.version_button;
      LinearLayout versionButton = ViewBindings.findChildViewById(rootView, id);
      if (versionButton == null) {
        break missingId;
      }
      id = R.id.version_text;
      TextView versionText = ViewBindings.findChildViewById(rootView, id);
      if (versionText == null) {
        break missingId;
      }
      // The cast requires a ScrollView root; any other root type throws ClassCastException.
      return new ActivityLoginBinding((ScrollView) rootView, emailLayout, loginEmailEd, passwordLayout, loginPasswordEd, rememberCheck, submitButton, googleButton, resetPasswordButton, signupButton, versionButton, versionText);
    }
    // getResourceName turns the numeric id into its full resource name for the message. It throws
    // if the id is not in the app's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
