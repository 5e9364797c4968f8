/*
 * Binds item_string's single text view to a typed field. inflate creates the view unattached, adds
 * it to the parent only when asked, and passes the root to bind. bind throws if the text view is
 * not found, so textView is never null.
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
 * View binding for the item_string layout: a line of text in the warnings list.
 */
public final class ItemStringBinding implements ViewBinding {
  /**
   * bind casts the given view to LinearLayout, so it must be this layout's root.
   */
  private final LinearLayout rootView;

  public final TextView textView;

  private ItemStringBinding(LinearLayout rootView, TextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemStringBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so that bind gets the item's own root; with attachToParent true,
    // parent must not be null.
    View root = inflater.inflate(R.layout.item_string, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemStringBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.text_view;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }
      return new ItemStringBinding((LinearLayout) rootView, textView);
    }
    // The only id looked up is text_view, so this message always names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
