/*
 * Binds the invoice_form layout's views to typed fields in one pass. inflate builds the view tree
 * without attaching it, adds it to the parent itself when asked, and then hands the root to bind.
 * bind looks up each required child by id; the first id that is not found stops the lookup and is
 * reported by its resource name. A binding therefore either has every field set or is never
 * created, so callers can use its fields without null checks.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obretro.R;

/**
 * View binding for the invoice_form layout: the description, quantity, unit price and VAT fields
 * with their clear buttons, the line total and the save button. The fragment keeps the price in
 * vatEdit and the VAT rate in unitPriceEdit, so those two are bound to the unit price and VAT
 * fields.
 */
public final class InvoiceFormBinding implements ViewBinding {
  /**
   * bind casts the view it is given to LinearLayout, so the layout's root must be one.
   */
  private final LinearLayout rootView;

  public final ImageButton clearDescriptionButton;

  public final ImageButton clearQuantityButton;

  public final ImageButton clearUnitPriceButton;

  public final ImageButton clearVatButton;

  public final EditText descriptionEdit;

  public final EditText quantityEdit;

  public final Button submitButton;

  public final TextView totalView;

  public final EditText unitPriceEdit;

  public final EditText vatEdit;

  private InvoiceFormBinding(LinearLayout rootView, ImageButton clearDescriptionButton,
      ImageButton clearQuantityButton, ImageButton clearUnitPriceButton,
      ImageButton clearVatButton, EditText descriptionEdit, EditText quantityEdit,
      Button submitButton, TextView totalView, EditText unitPriceEdit, EditText vatEdit) {
    this.rootView = rootView;
    this.clearDescriptionButton = clearDescriptionButton;
    this.clearQuantityButton = clearQuantityButton;
    this.clearUnitPriceButton = clearUnitPriceButton;
    this.clearVatButton = clearVatButton;
    this.descriptionEdit = descriptionEdit;
    this.quantityEdit = quantityEdit;
    this.submitButton = submitButton;
    this.totalView = totalView;
    this.unitPriceEdit = unitPriceEdit;
    this.vatEdit = vatEdit;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere; the caller adds it where it belongs.
   */
  public static InvoiceFormBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static InvoiceFormBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflation always passes false and the view is added below instead, so bind receives the
    // layout's own root rather than the parent that an attaching inflate would return.
    View root = inflater.inflate(R.layout.invoice_form, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView has to be the root of an invoice_form layout: its children are searched by id and it
   * is cast to LinearLayout.
   */
  public static InvoiceFormBinding bind(View rootView) {
    int id;
    // Every null check jumps out of this labelled block to one error path; id always holds the id
    // looked up last, so the error names the first view that was not found.
    missingId: {
      id = R.id.clear_description_button;
      ImageButton clearDescriptionButton = ViewBindings.findChildViewById(rootView, id);
      if (clearDescriptionButton == null) {
        break missingId;
      }
      id = R.id.clear_quantity_button;
      ImageButton clearQuantityButton = ViewBindings.findChildViewById(rootView, id);
      if (clearQuantityButton == null) {
        break missingId;
      }
      id = R.id.clear_unit_price_button;
      ImageButton clearUnitPriceButton = ViewBindings.findChildViewById(rootView, id);
      if (clearUnitPriceButton == null) {
        break missingId;
      }
      id = R.id.clear_vat_button;
      ImageButton clearVatButton = ViewBindings.findChildViewById(rootView, id);
      if (clearVatButton == null) {
        break missingId;
      }
      id = R.id.invoice_description_edit_text;
      EditText descriptionEdit = ViewBindings.findChildViewById(rootView, id);
      if (descriptionEdit == null) {
        break missingId;
      }
      id = R.id.invoice_quantity_edit_text;
      EditText quantityEdit = ViewBindings.findChildViewById(rootView, id);
      if (quantityEdit == null) {
        break missingId;
      }
      id = R.id.submit_button;
      Button submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }
      id = R.id.total_view;
      TextView totalView = ViewBindings.findChildViewById(rootView, id);
      if (totalView == null) {
        break missingId;
      }
      id = R.id.invoice_vat_edit_text;
      EditText unitPriceEdit = ViewBindings.findChildViewById(rootView, id);
      if (unitPriceEdit == null) {
        break missingId;
      }
      id = R.id.invoice_unit_price_edit_text;
      EditText vatEdit = ViewBindings.findChildViewById(rootView, id);
      if (vatEdit == null) {
        break missingId;
      }
      // Reached only when all ten views were found.
      return new InvoiceFormBinding((LinearLayout) rootView, clearDescriptionButton,
          clearQuantityButton, clearUnitPriceButton, clearVatButton, descriptionEdit, quantityEdit,
          submitButton, totalView, unitPriceEdit, vatEdit);
    }
    // getResourceName turns the numeric id into its package:type/name form. For example, a layout
    // without clear_vat_button fails on that id here, and none of the later lookups are run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
