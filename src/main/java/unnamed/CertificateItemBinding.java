/*
 * Binds the row_certificateitem_new layout. inflate inflates the row detached from the parent,
 * adds it to the parent itself if asked, then hands the root to bind. bind looks up three required
 * child views by id and throws a NullPointerException naming the first one it cannot find. The
 * arrow ImageView must exist, but it is not kept as a field.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.obretro.R;

public final class CertificateItemBinding {
  private final RelativeLayout rootView;

  public final TextView certificateText;

  public final TextView certificateTypeText;

  private CertificateItemBinding(RelativeLayout rootView,
      ImageView arrowTxt, TextView certificateText,
      TextView certificateTypeText) {
    this.rootView = rootView;
    this.certificateText = certificateText;
    this.certificateTypeText = certificateTypeText;
  }

  public RelativeLayout getRoot() {
    return rootView;
  }

  public static CertificateItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attach=false returns the row root rather than the parent. Adding it manually
    // afterwards keeps bind working on the row itself.
    View root = inflater.inflate(R.layout.row_certificateitem_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CertificateItemBinding bind(View rootView) {
    int id;
    // id is set before each lookup, so after a break it holds the id of the view that was missing.
    missingId: {
      id = R.id.row_certificate_arrow_txt;
      ImageView arrowTxt = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (arrowTxt == null) {
        break missingId;
      }

      id = R.id.row_certificate_txt;
      TextView certificateText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (certificateText == null) {
        break missingId;
      }

      id = R.id.row_certificate_type_txt;
      TextView certificateTypeText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (certificateTypeText == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other root type throws ClassCastException here.
      return new CertificateItemBinding((RelativeLayout) rootView, arrowTxt, certificateText,
          certificateTypeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
