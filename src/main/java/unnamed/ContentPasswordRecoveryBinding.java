/*
 * Holds the e-mail input layout and field and the send, sign-up and login buttons of
 * content_password_recovery under a LinearLayout root. inflate always ends in bind, which finds
 * the five views by id in a fixed order and throws at the first one absent. Every public field is
 * therefore non-null once a binding exists.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.obretro.R;

/**
 * View binding for the content_password_recovery layout: the e-mail form of the reset screen.
 */
public final class ContentPasswordRecoveryBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextInputLayout emailInputLayout;

  public final TextInputEditText loginEmailEd;

  public final Button sendButton;

  public final Button signupButton;

  public final Button loginButton;

  private ContentPasswordRecoveryBinding(LinearLayout rootView, TextInputLayout emailInputLayout, TextInputEditText loginEmailEd, Button sendButton, Button signupButton, Button loginButton) {
    this.rootView = rootView;
    this.emailInputLayout = emailInputLayout;
    this.loginEmailEd = loginEmailEd;
    this.sendButton = sendButton;
    this.signupButton = signupButton;
    this.loginButton = loginButton;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ContentPasswordRecoveryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and then added by hand, so the parent still lends its layout
    // params. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.content_password_recovery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ContentPasswordRecoveryBinding bind(View rootView) {
    // id is set before each lookup, so after a break the exception message names the view that was
    // not found. For example, it names signup_button when the e-mail views and send button exist
    // but that button does not.
    int id;
    missingId: {
      id = R.id.email_input_layout;
      TextInputLayout emailInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailInputLayout == null) {
        break missingId;
      }
      id = R.id.login_email_ed;
      TextInputEditText loginEmailEd = ViewBindings.findChildViewById(rootView, id);
      if (loginEmailEd == null) {
        break missingId;
      }
      id = R.id.send_button;
      Button sendButton = ViewBindings.findChildViewById(rootView, id);
      if (sendButton == null) {
        break missingId;
      }
      id = R.id.signup_button;
      Button signupButton = ViewBindings.findChildViewById(rootView, id);
      if (signupButton == null) {
        break missingId;
      }
      id = R.id.login_button;
      Button loginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }
      // The cast fails with ClassCastException if the root is not a LinearLayout.
      return new ContentPasswordRecoveryBinding((LinearLayout) rootView, emailInputLayout, loginEmailEd, sendButton, signupButton, loginButton);
    }
    // getResourceName turns the id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
