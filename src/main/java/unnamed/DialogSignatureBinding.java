/*
 * Binds the signature dialog's layout, in which the header and the signature pad are included
 * layouts with bindings of their own. inflate hands the root to bind, which finds each child by id
 * in turn, wraps the included ones and throws, naming the first id that is absent.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obretro.R;

/**
 * View binding for the dialog_signature layout: the header, the signature pad and the save button.
 */
public final class DialogSignatureBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final SignatureHeaderBinding header;

  public final Button saveButton;

  public final SignaturePadBinding signaturePad;

  private DialogSignatureBinding(LinearLayout rootView, SignatureHeaderBinding header,
      Button saveButton, SignaturePadBinding signaturePad) {
    this.rootView = rootView;
    this.header = header;
    this.saveButton = saveButton;
    this.signaturePad = signaturePad;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static DialogSignatureBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is added by hand after a non-attaching inflate, so bind always sees this layout's
   * root; a null parent with attachToParent true throws.
   */
  public static DialogSignatureBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_signature, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogSignatureBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // An included layout is found as a plain View and handed to its own binding's bind; only the
      // absence of that outer view is reported here.
      SignatureHeaderBinding binding_header = SignatureHeaderBinding.bind(header);
      id = R.id.save_button;
      Button saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }
      id = R.id.signature_pad;
      View signaturePad = ViewBindings.findChildViewById(rootView, id);
      if (signaturePad == null) {
        break missingId;
      }
      SignaturePadBinding binding_signaturePad = SignaturePadBinding.bind(signaturePad);
      // The root must be a LinearLayout for this cast to succeed.
      return new DialogSignatureBinding((LinearLayout) rootView, binding_header, saveButton,
          binding_signaturePad);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
