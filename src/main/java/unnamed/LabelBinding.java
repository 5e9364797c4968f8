/*
 * Binds the label layout. inflate expands the layout and calls bind, which finds the one required
 * TextView by id or throws a NullPointerException naming that id.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.obretro.R;

public final class LabelBinding {
  public final TextView label;

  /**
   * The root is accepted but not stored, so this binding offers no getRoot.
   */
  private LabelBinding(LinearLayout linearLayout, TextView label) {
    this.label = label;
  }

  public static LabelBinding bind(View rootView) {
    int id;
    missingId: {
      TextView label = (TextView) ViewBindings.findChildViewById(rootView, R.id.label_element);
      if (label == null) {
        id = R.id.label_element;
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new LabelBinding((LinearLayout) rootView, label);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static LabelBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added afterwards; attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.layout_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
