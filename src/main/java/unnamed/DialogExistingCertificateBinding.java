/*
 * Holds direct references to the five views of the existing-certificate dialog, each found once by
 * id. inflate builds the layout and passes its root to bind. bind looks up each child and either
 * returns a binding or throws, naming the first id it cannot find. The binding keeps no state
 * besides these references.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obretro.R;

/**
 * View binding for the dialog_existing_certificate layout: close button, progress and the preview, share and edit buttons.
 */
public final class DialogExistingCertificateBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView alertHeaderCancelBtn;

  public final Button editBtn;

  public final Button previewBtn;

  public final ProgressBar progressBar;

  public final Button shareBtn;

  private DialogExistingCertificateBinding(LinearLayout rootView, ImageView alertHeaderCancelBtn, Button editBtn, Button previewBtn, ProgressBar progressBar, Button shareBtn) {
    this.rootView = rootView;
    this.alertHeaderCancelBtn = alertHeaderCancelBtn;
    this.editBtn = editBtn;
    this.previewBtn = previewBtn;
    this.progressBar = progressBar;
    this.shareBtn = shareBtn;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static DialogExistingCertificateBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching and then adds the root by hand, so bind receives this layout's own
   * root rather than the parent that inflate returns when it attaches; the parent still supplies
   * layout params. Passing attachToParent true with a null parent throws on addView.
   */
  public static DialogExistingCertificateBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_existing_certificate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogExistingCertificateBinding bind(View rootView) {
    int id;
    // The labelled block gives every failed lookup one exit. id keeps the last id tried, so after
    // a break it names the missing view; a layout without edit_btn, for example, stops there and
    // reports that resource name.
    missingId: {
      id = R.id.alert_header_cancel_btn;
      ImageView alertHeaderCancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (alertHeaderCancelBtn == null) {
        break missingId;
      }
      id = R.id.edit_btn;
      Button editBtn = ViewBindings.findChildViewById(rootView, id);
      if (editBtn == null) {
        break missingId;
      }
      id = R.id.preview_btn;
      Button previewBtn = ViewBindings.findChildViewById(rootView, id);
      if (previewBtn == null) {
        break missingId;
      }
      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }
      id = R.id.share_btn;
      Button shareBtn = ViewBindings.findChildViewById(rootView, id);
      if (shareBtn == null) {
        break missingId;
      }
      // The cast requires the layout's root to be a LinearLayout.
      return new DialogExistingCertificateBinding((LinearLayout) rootView, alertHeaderCancelBtn, editBtn, previewBtn, progressBar, shareBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
