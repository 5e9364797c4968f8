/*
 * Holds the yes and no buttons of the duplicate question, each found once by id. inflate adds the
 * root to the parent by hand when asked, so bind always receives the layout root. bind checks the
 * no button, then the yes button, and throws with the resource name of the first one missing.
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
 * View binding for the duplicate_dialog layout: the question whether to duplicate the certificate, with yes and no buttons.
 */
public final class DuplicateDialogBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final Button duplicateNoBtn;

  public final Button duplicateYesBtn;

  private DuplicateDialogBinding(LinearLayout rootView, Button duplicateNoBtn, Button duplicateYesBtn) {
    this.rootView = rootView;
    this.duplicateNoBtn = duplicateNoBtn;
    this.duplicateYesBtn = duplicateYesBtn;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * This three-argument inflate is the only one; a null parent with attachToParent true throws on
   * addView.
   */
  public static DuplicateDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.duplicate_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DuplicateDialogBinding bind(View rootView) {
    int id;
    // After a break, id still holds the lookup that failed, and the error message names it.
    missingId: {
      id = R.id.duplicate_no_btn;
      Button duplicateNoBtn = ViewBindings.findChildViewById(rootView, id);
      if (duplicateNoBtn == null) {
        break missingId;
      }
      id = R.id.duplicate_yes_btn;
      Button duplicateYesBtn = ViewBindings.findChildViewById(rootView, id);
      if (duplicateYesBtn == null) {
        break missingId;
      }
      // The layout's root must be a LinearLayout for this cast.
      return new DuplicateDialogBinding((LinearLayout) rootView, duplicateNoBtn, duplicateYesBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
