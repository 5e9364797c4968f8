/*
 * Binds the clear button and the SignatureView drawing area of an inflated signature_pad layout,
 * whose root must be a FrameLayout. inflate inflates the layout without attaching it, adds the
 * root to the parent only on request, and passes it to bind. bind finds clear_button and then
 * signature_view, and throws a NullPointerException naming the first one absent.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obretro.R;
import com.obretro.contracts.signature.SignatureView;

/**
 * View binding for the signature_pad layout: the drawing area and its clear button.
 */
public final class SignaturePadBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final ImageButton clearButton;

  /**
   * This is found through a generic lookup, so a view with this id that is not a SignatureView
   * fails with ClassCastException when bind assigns it.
   */
  public final SignatureView signatureView;

  private SignaturePadBinding(FrameLayout rootView, ImageButton clearButton,
      SignatureView signatureView) {
    this.rootView = rootView;
    this.clearButton = clearButton;
    this.signatureView = signatureView;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static SignaturePadBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static SignaturePadBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // A given parent still supplies the root's layout params even though the root is not attached
    // here. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.signature_pad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SignaturePadBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.clear_button;
      ImageButton clearButton = ViewBindings.findChildViewById(rootView, id);
      if (clearButton == null) {
        break missingId;
      }
      id = R.id.signature_view;
      SignatureView signatureView = ViewBindings.findChildViewById(rootView, id);
      if (signatureView == null) {
        break missingId;
      }
      return new SignaturePadBinding((FrameLayout) rootView, clearButton, signatureView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
