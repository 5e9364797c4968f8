/*
 * Turns the warning_item layout into one object with its LinearLayout root and two text views.
 * inflate expands the layout without attaching it, adds it to the parent only when attachToParent
 * is true, then passes the root to bind. bind looks up warning_label and then warning_text. If
 * either is absent it throws NullPointerException naming the first missing id, so no half-filled
 * binding is ever built.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.obretro.R;

/**
 * View binding for the warning_item layout: one warning with its label.
 */
public final class WarningItemBinding implements ViewBinding {
  /**
   * bind casts the root, so the layout's root must be a LinearLayout.
   */
  private final LinearLayout rootView;

  public final TextView warningLabel;

  public final TextView warningText;

  private WarningItemBinding(LinearLayout rootView, TextView warningLabel, TextView warningText) {
    this.rootView = rootView;
    this.warningLabel = warningLabel;
    this.warningText = warningText;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static WarningItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.warning_item, parent, false);
    // attachToParent true needs a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static WarningItemBinding bind(View rootView) {
    int id;
    // id holds the lookup in progress, so a break carries the missing view's id out to the
    // message.
    missingId: {
      id = R.id.warning_label;
      TextView warningLabel = ViewBindings.findChildViewById(rootView, id);
      if (warningLabel == null) {
        break missingId;
      }
      id = R.id.warning_text;
      TextView warningText = ViewBindings.findChildViewById(rootView, id);
      if (warningText == null) {
        break missingId;
      }
      return new WarningItemBinding((LinearLayout) rootView, warningLabel, warningText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
