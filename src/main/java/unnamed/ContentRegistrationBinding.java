/*
 * Holds the sign-up form of content_registration under a ScrollView root: three input layouts with
 * their fields, the sign-up and Google sign-in buttons and the terms text. inflate always ends in
 * bind, which finds all nine views by id in a fixed order and throws at the first one absent.
 * Every public field is therefore non-null once a binding exists.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.obretro.R;

/**
 * View binding for the content_registration layout: the sign-up form.
 */
public final class ContentRegistrationBinding implements ViewBinding {
  private final ScrollView rootView;

  public final TextInputLayout emailLayout;

  public final TextInputEditText emailAddressEd;

  public final TextInputLayout passwordLayout;

  public final TextInputEditText passwordEd;

  public final TextInputLayout confirmPasswordLayout;

  public final TextInputEditText confirmPasswordEd;

  public final Button signUpButton;

  public final Button googleSignInButton;

  public final TextView termsText;

  private ContentRegistrationBinding(ScrollView rootView, TextInputLayout emailLayout, TextInputEditText emailAddressEd, TextInputLayout passwordLayout, TextInputEditText passwordEd, TextInputLayout confirmPasswordLayout, TextInputEditText confirmPasswordEd, Button signUpButton, Button googleSignInButton, TextView termsText) {
    this.rootView = rootView;
    this.emailLayout = emailLayout;
    this.emailAddressEd = emailAddressEd;
    this.passwordLayout = passwordLayout;
    this.passwordEd = passwordEd;
    this.confirmPasswordLayout = confirmPasswordLayout;
    this.confirmPasswordEd = confirmPasswordEd;
    this.signUpButton = signUpButton;
    this.googleSignInButton = googleSignInButton;
    this.termsText = termsText;
  }

  /**
   * Typed as ScrollView, so callers can scroll the form without a cast.
   */
  @Override
  public ScrollView getRoot() {
    return rootView;
  }

  public static ContentRegistrationBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and then added by hand, so the parent still lends its layout
    // params. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.content_registration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ContentRegistrationBinding bind(View rootView) {
    // id is overwritten before every lookup, so when the block is left early it still holds the id
    // that failed. The exception below reports that one view, even if later views would also be
    // missing.
    int id;
    missingId: {
      // Each input layout is looked up before its own field, so a form missing both reports the
      // layout.
      id = R.id.email_layout;
      TextInputLayout emailLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailLayout == null) {
        break missingId;
      }
      id = R.id.email_address_ed;
      TextInputEditText emailAddressEd = ViewBindings.findChildViewById(rootView, id);
      if (emailAddressEd == null) {
        break missingId;
      }
      id = R.id.password_layout;
      TextInputLayout passwordLayout = ViewBindings.findChildViewById(rootView, id);
      if (passwordLayout == null) {
        break missingId;
      }
      id = R.id.password_ed;
      TextInputEditText passwordEd = ViewBindings.findChildViewById(rootView, id);
      if (passwordEd == null) {
        break missingId;
      }
      id = R.id.confirm_password_layout;
      TextInputLayout confirmPasswordLayout = ViewBindings.findChildViewById(rootView, id);
      if (confirmPasswordLayout == null) {
        break missingId;
      }
      id = R.id.confirm_password_ed;
      TextInputEditText confirmPasswordEd = ViewBindings.findChildViewById(rootView, id);
      if (confirmPasswordEd == null) {
        break missingId;
      }
      id = R.id.sign_up_button;
      Button signUpButton = ViewBindings.findChildViewById(rootView, id);
      if (signUpButton == null) {
        break missingId;
      }
      id = R.id.google_sign_in_button;
      Button googleSignInButton = ViewBindings.findChildViewById(rootView, id);
      if (googleSignInButton == null) {
        break missingId;
      }
      id = R.id.terms_text;
      TextView termsText = ViewBindings.findChildViewById(rootView, id);
      if (termsText == null) {
        break missingId;
      }
      // The cast fails with ClassCastException if the root is not a ScrollView.
      return new ContentRegistrationBinding((ScrollView) rootView, emailLayout, emailAddressEd, passwordLayout, passwordEd, confirmPasswordLayout, confirmPasswordEd, signUpButton, googleSignInButton, termsText);
    }
    // When only the terms text is absent, the name ends in id/terms_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
