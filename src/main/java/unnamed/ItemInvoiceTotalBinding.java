/*
 * Binds one totals row, its label and amount text views, to typed fields. inflate creates the row
 * unattached, adds it to the parent only when asked, and passes the root to bind. bind finds both
 * views by id and throws on the first one missing, so both fields are always set.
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
 * View binding for the item_invoice_total layout: one row of the invoice totals.
 */
public final class ItemInvoiceTotalBinding implements ViewBinding {
  /**
   * bind casts the given view to LinearLayout, so it must be this layout's root.
   */
  private final LinearLayout rootView;

  public final TextView amount;

  public final TextView label;

  private ItemInvoiceTotalBinding(LinearLayout rootView, TextView amount, TextView label) {
    this.rootView = rootView;
    this.amount = amount;
    this.label = label;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the row is neither attached nor given a container's layout params.
   */
  public static ItemInvoiceTotalBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemInvoiceTotalBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Always inflated with attach false so that bind receives the row's own root; with
    // attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.item_invoice_total, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemInvoiceTotalBinding bind(View rootView) {
    int id;
    missingId: {
      // amount is looked up before label, so when both are missing the error names the amount id.
      id = R.id.amount;
      TextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }
      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }
      return new ItemInvoiceTotalBinding((LinearLayout) rootView, amount, label);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
