/*
 * Holds the verification code, new password and confirm password fields and the confirm button of
 * content_confirm_reset_password under a LinearLayout root. inflate always ends in bind, which
 * finds the four views by id in that order and throws at the first one absent, so no public field
 * is ever null. The enclosing ConfirmResetPasswordBinding calls bind on its included view.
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
import com.obretro.R;

/**
 * View binding for the content_confirm_reset_password layout: code and new password.
 */
public final class ContentConfirmResetPasswordBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextInputEditText verificationCodeEd;

  public final TextInputEditText newPasswordEd;

  public final TextInputEditText confirmPasswordEd;

  public final Button confirmButton;

  private ContentConfirmResetPasswordBinding(LinearLayout rootView, TextInputEditText verificationCodeEd, TextInputEditText newPasswordEd, TextInputEditText confirmPasswordEd, Button confirmButton) {
    this.rootView = rootView;
    this.verificationCodeEd = verificationCodeEd;
    this.newPasswordEd = newPasswordEd;
    this.confirmPasswordEd = confirmPasswordEd;
    this.confirmButton = confirmButton;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ContentConfirmResetPasswordBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and then added by hand, so the parent still lends its layout
    // params. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.content_confirm_reset_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ContentConfirmResetPasswordBinding bind(View rootView) {
    // Each lookup first stores its id here, so the message after a break names the missing view.
    // For example, it names confirm_password_ed when the two fields before it were found.
    int id;
    missingId: {
      id = R.id.verification_code_ed;
      TextInputEditText verificationCodeEd = ViewBindings.findChildViewById(rootView, id);
      if (verificationCodeEd == null) {
        break missingId;
      }
      id = R.id.new_password_ed;
      TextInputEditText newPasswordEd = ViewBindings.findChildViewById(rootView, id);
      if (newPasswordEd == null) {
        break missingId;
      }
      id = R.id.confirm_password_ed;
      TextInputEditText confirmPasswordEd = ViewBindings.findChildViewById(rootView, id);
      if (confirmPasswordEd == null) {
        break missingId;
      }
      id = R.id.confirm_button;
      Button confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }
      // The cast fails with ClassCastException if the root is not a LinearLayout.
      return new ContentConfirmResetPasswordBinding((LinearLayout) rootView, verificationCodeEd, newPasswordEd, confirmPasswordEd, confirmButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
