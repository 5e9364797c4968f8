/*
 * Binds the invoice layout, whose root is a LinearLayout, to the binding of its included form.
 * bind finds the form view and wraps it in InvoiceFormBinding, or throws naming the form id if it
 * is absent.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obretro.R;

/**
 * View binding for the invoice layout: the toolbar and the invoice line form.
 */
public final class InvoiceBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final InvoiceFormBinding form;

  private InvoiceBinding(LinearLayout rootView, InvoiceFormBinding form) {
    this.rootView = rootView;
    this.form = form;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static InvoiceBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated detached and added with addView only when attachToParent is true, which
   * then needs a non-null parent.
   */
  public static InvoiceBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.invoice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static InvoiceBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.form;
      View form = ViewBindings.findChildViewById(rootView, id);
      if (form == null) {
        break missingId;
      }
      InvoiceFormBinding binding_form = InvoiceFormBinding.bind(form);
      // The cast fails with ClassCastException if the layout's root is not a LinearLayout.
      return new InvoiceBinding((LinearLayout) rootView, binding_form);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
