/*
 * Binds activity_invoice, a FrameLayout root with one required child, invoice_container. bind
 * throws a NullPointerException naming that id when the child is absent.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obretro.R;

/**
 * View binding for the activity_invoice layout: the container of the invoice line fragment.
 */
public final class ActivityInvoiceBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final FrameLayout invoiceContainer;

  private ActivityInvoiceBinding(FrameLayout rootView, FrameLayout invoiceContainer) {
    this.rootView = rootView;
    this.invoiceContainer = invoiceContainer;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static ActivityInvoiceBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityInvoiceBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The inflater never attaches, so root is always the layout's FrameLayout. It is added to
    // parent only on request.
    View root = inflater.inflate(R.layout.activity_invoice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityInvoiceBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.invoice_container;
      FrameLayout invoiceContainer = ViewBindings.findChildViewById(rootView, id);
      if (invoiceContainer == null) {
        break missingId;
      }
      // The root must itself be a FrameLayout for this cast to succeed.
      return new ActivityInvoiceBinding((FrameLayout) rootView, invoiceContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
