/*
 * Binds the form layout to typed fields. inflate inflates R.layout.form and passes the root to
 * bind. bind looks up eight children by id, in a fixed order, under a LinearLayout root, and stops
 * at the first one that is missing. It then throws with that child's resource name, so a layout
 * that drops an id fails on its first bind rather than later when the field is used.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obretro.R;

/**
 * View binding for the form layout: one row of the forms list with its name, installed state,
 * preview, favourite and hide or show buttons.
 */
public final class FormBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView btnVisible;

  public final ImageView chkFav;

  public final LinearLayout formParent;

  public final ImageView imgInstalled;

  public final ImageView mainHideBtn;

  public final TextView tvFormName;

  public final TextView tvInstalled;

  public final TextView tvPreview;

  private FormBinding(LinearLayout rootView, ImageView btnVisible, ImageView chkFav,
      LinearLayout formParent, ImageView imgInstalled, ImageView mainHideBtn, TextView tvFormName,
      TextView tvInstalled, TextView tvPreview) {
    this.rootView = rootView;
    this.btnVisible = btnVisible;
    this.chkFav = chkFav;
    this.formParent = formParent;
    this.imgInstalled = imgInstalled;
    this.mainHideBtn = mainHideBtn;
    this.tvFormName = tvFormName;
    this.tvInstalled = tvInstalled;
    this.tvPreview = tvPreview;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Only this three-argument inflate exists. Callers pass a parent, or pass null with
   * attachToParent false.
   */
  public static FormBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater size the root with parent's layout params.
    // addView attaches the root only when attachToParent is true.
    View root = inflater.inflate(R.layout.form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FormBinding bind(View rootView) {
    int id;
    // Every failed lookup breaks out of this block to the same error path, with id left at the id
    // that was not found.
    missingId: {
      // Order matters only for the message. If both btn_visible and chk_fav are missing, the
      // exception names btn_visible, because it is checked first.
      id = R.id.btn_visible;
      ImageView btnVisible = ViewBindings.findChildViewById(rootView, id);
      if (btnVisible == null) {
        break missingId;
      }
      id = R.id.chk_fav;
      ImageView chkFav = ViewBindings.findChildViewById(rootView, id);
      if (chkFav == null) {
        break missingId;
      }
      id = R.id.form_parent;
      // form_parent is a LinearLayout of its own inside the row, separate from the root.
      LinearLayout formParent = ViewBindings.findChildViewById(rootView, id);
      if (formParent == null) {
        break missingId;
      }
      id = R.id.img_installed;
      ImageView imgInstalled = ViewBindings.findChildViewById(rootView, id);
      if (imgInstalled == null) {
        break missingId;
      }
      id = R.id.main_hide_btn;
      // A child whose view type differs from the declared field type fails with a
      // ClassCastException on this assignment, not with the missing-id message.
      ImageView mainHideBtn = ViewBindings.findChildViewById(rootView, id);
      if (mainHideBtn == null) {
        break missingId;
      }
      id = R.id.tv_form_name;
      TextView tvFormName = ViewBindings.findChildViewById(rootView, id);
      if (tvFormName == null) {
        break missingId;
      }
      id = R.id.tv_installed;
      TextView tvInstalled = ViewBindings.findChildViewById(rootView, id);
      if (tvInstalled == null) {
        break missingId;
      }
      id = R.id.tv_preview;
      TextView tvPreview = ViewBindings.findChildViewById(rootView, id);
      if (tvPreview == null) {
        break missingId;
      }
      // Reached only when all eight lookups succeed. The cast of the root fails if the layout's
      // root is not a LinearLayout.
      return new FormBinding((LinearLayout) rootView, btnVisible, chkFav, formParent, imgInstalled,
          mainHideBtn, tvFormName, tvInstalled, tvPreview);
    }
    // getResourceName turns the numeric id into its readable name, so the message names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
