/*
 * Binds the close button and the title text of an inflated signature_header layout, whose root
 * must be a LinearLayout. inflate inflates the layout without attaching it, adds the root to the
 * parent only on request, and delegates to bind. bind finds both children or throws a
 * NullPointerException naming the first id that is missing.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obretro.R;

/**
 * View binding for the signature_header layout: the title row of the signature dialog with its
 * close button.
 */
public final class SignatureHeaderBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageButton closeButton;

  public final TextView titleText;

  private SignatureHeaderBinding(LinearLayout rootView, ImageButton closeButton,
      TextView titleText) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.titleText = titleText;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static SignatureHeaderBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static SignatureHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The root is inflated unattached, so parent must be non-null whenever attachToParent is true,
    // or addView throws.
    View root = inflater.inflate(R.layout.signature_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SignatureHeaderBinding bind(View rootView) {
    int id;
    // close_button is searched before title_text, so when both are absent the error names
    // close_button.
    missingId: {
      id = R.id.close_button;
      ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }
      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }
      return new SignatureHeaderBinding((LinearLayout) rootView, closeButton, titleText);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
