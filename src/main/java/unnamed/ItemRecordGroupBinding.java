/*
 * Binds one record row of item_record_group: its title, remove button and confirmation views.
 * inflate creates the row unattached, adds it to the parent only when asked, and passes the root
 * to bind. bind finds each of the six views by id and throws on the first one missing, so a
 * binding either holds every field or is never created. Which of the remove button and the
 * confirmation views is shown at a time is left to the code that uses these fields.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obretro.R;

/**
 * View binding for the item_record_group layout: one record of the record search list with its
 * remove button and the confirmation that replaces it.
 */
public final class ItemRecordGroupBinding implements ViewBinding {
  /**
   * bind casts the given view to LinearLayout, so it must be this layout's root.
   */
  private final LinearLayout rootView;

  public final Button cancelButton;

  public final Button confirmRemoveButton;

  /**
   * The container of the confirmation text and its two buttons, kept as a field so that the
   * confirmation can be shown or hidden as one piece.
   */
  public final LinearLayout confirmationLayout;

  public final TextView confirmationText;

  public final ImageButton removeButton;

  public final TextView titleText;

  private ItemRecordGroupBinding(LinearLayout rootView, Button cancelButton,
      Button confirmRemoveButton, LinearLayout confirmationLayout, TextView confirmationText,
      ImageButton removeButton, TextView titleText) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.confirmRemoveButton = confirmRemoveButton;
    this.confirmationLayout = confirmationLayout;
    this.confirmationText = confirmationText;
    this.removeButton = removeButton;
    this.titleText = titleText;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the row is neither attached nor given a container's layout params.
   */
  public static ItemRecordGroupBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemRecordGroupBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Always inflated with attach false so that bind receives the row's own root; with
    // attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.item_record_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be an inflated item_record_group root; a view from another layout fails on its
   * first absent id.
   */
  public static ItemRecordGroupBinding bind(View rootView) {
    int id;
    missingId: {
      // Views are looked up starting with cancel_button, so when several are missing the error
      // names the earliest in this order.
      id = R.id.cancel_button;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }
      id = R.id.confirm_remove_button;
      Button confirmRemoveButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmRemoveButton == null) {
        break missingId;
      }
      id = R.id.confirmation_layout;
      LinearLayout confirmationLayout = ViewBindings.findChildViewById(rootView, id);
      if (confirmationLayout == null) {
        break missingId;
      }
      id = R.id.confirmation_text;
      TextView confirmationText = ViewBindings.findChildViewById(rootView, id);
      if (confirmationText == null) {
        break missingId;
      }
      id = R.id.remove_button;
      ImageButton removeButton = ViewBindings.findChildViewById(rootView, id);
      if (removeButton == null) {
        break missingId;
      }
      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }
      return new ItemRecordGroupBinding((LinearLayout) rootView, cancelButton, confirmRemoveButton,
          confirmationLayout, confirmationText, removeButton, titleText);
    }
    // id is the lookup that failed; its resource name makes the message point at the exact view
    // missing from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
