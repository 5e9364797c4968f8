/*
 * Holds typed references to the four child views of one inflated signature_element layout, whose
 * root is a LinearLayout. Both inflate overloads inflate the layout, add it to the parent only
 * when asked, and hand the root to bind. bind is the single place where the children are looked
 * up, and a caller may also call it on a root it inflated itself. It resolves the children in a
 * fixed order and stops at the first one that is absent.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obretro.R;

/**
 * View binding for the signature_element layout: the label and the frame that shows either the
 * placeholder or the saved signature image.
 */
public final class SignatureElementBinding implements ViewBinding {
  /**
   * getRoot returns this view. bind casts the given root to LinearLayout only after all four
   * children are found, so a root of another type throws ClassCastException at that point.
   */
  private final LinearLayout rootView;

  public final TextView labelView;

  public final TextView placeholder;

  public final FrameLayout signatureFrame;

  public final ImageView signatureImage;

  private SignatureElementBinding(LinearLayout rootView, TextView labelView, TextView placeholder,
      FrameLayout signatureFrame, ImageView signatureImage) {
    this.rootView = rootView;
    this.labelView = labelView;
    this.placeholder = placeholder;
    this.signatureFrame = signatureFrame;
    this.signatureImage = signatureImage;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static SignatureElementBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static SignatureElementBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The layout is inflated unattached so that bind runs on the inflated root rather than on the
    // parent, which an attached inflate would return. A given parent still supplies the root's
    // layout params. When attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.signature_element, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SignatureElementBinding bind(View rootView) {
    int id;
    // Each step stores its id before searching, so a break leaves id naming the first missing
    // child. The exception below reports that id, and the checks run in the order label,
    // placeholder, frame, image.
    missingId: {
      id = R.id.label_view;
      TextView labelView = ViewBindings.findChildViewById(rootView, id);
      if (labelView == null) {
        break missingId;
      }
      id = R.id.placeholder;
      TextView placeholder = ViewBindings.findChildViewById(rootView, id);
      if (placeholder == null) {
        break missingId;
      }
      id = R.id.signature_frame;
      FrameLayout signatureFrame = ViewBindings.findChildViewById(rootView, id);
      if (signatureFrame == null) {
        break missingId;
      }
      id = R.id.signature_image;
      ImageView signatureImage = ViewBindings.findChildViewById(rootView, id);
      if (signatureImage == null) {
        break missingId;
      }
      return new SignatureElementBinding((LinearLayout) rootView, labelView, placeholder,
          signatureFrame, signatureImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
