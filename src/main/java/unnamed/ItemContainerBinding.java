/*
 * Binds item_container's label and content container to typed fields. inflate creates the view
 * tree unattached, adds it to the parent only when asked, and passes the root to bind. bind finds
 * both children by id and throws on the first one missing, so a binding always has both fields
 * set.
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
 * View binding for the item_container layout: one settings section, a label above the container
 * its fields are put in.
 */
public final class ItemContainerBinding implements ViewBinding {
  /**
   * bind casts the given view to LinearLayout, so it must be this layout's root.
   */
  private final LinearLayout rootView;

  /**
   * Callers add a section's field views into this LinearLayout; the binding itself adds nothing to
   * it.
   */
  public final LinearLayout itemContainerContentContainer;

  public final TextView itemContainerLabel;

  private ItemContainerBinding(LinearLayout rootView, LinearLayout itemContainerContentContainer, TextView itemContainerLabel) {
    this.rootView = rootView;
    this.itemContainerContentContainer = itemContainerContentContainer;
    this.itemContainerLabel = itemContainerLabel;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root is created without a container's layout params and is left unattached
   * for the caller to add.
   */
  public static ItemContainerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemContainerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Always inflated with attach false so that the item's own root reaches bind; attaching is
    // done below when asked, and then parent must not be null.
    View root = inflater.inflate(R.layout.item_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemContainerBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.item_container_content_container;
      LinearLayout itemContainerContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (itemContainerContentContainer == null) {
        break missingId;
      }
      id = R.id.item_container_label;
      TextView itemContainerLabel = ViewBindings.findChildViewById(rootView, id);
      if (itemContainerLabel == null) {
        break missingId;
      }
      return new ItemContainerBinding((LinearLayout) rootView, itemContainerContentContainer, itemContainerLabel);
    }
    // id is the lookup that failed, so the message names item_container_label when only the label
    // is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
