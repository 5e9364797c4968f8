/*
 * View binding for one invoice line item. bind requires four guidelines and five text views under
 * a ConstraintLayout root, checking them in a fixed order and throwing a NullPointerException that
 * names the first id not found. inflate builds the layout, optionally attaches it to a parent,
 * then binds it. The guidelines have to be present, but the binding exposes only the text views,
 * along with root and rootView, which are the same layout.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBindings;

import com.obretro.R;

public final class InvoiceLineItemBinding {
    public final TextView descriptionText;
    public final TextView lineTotalText;
    public final TextView itemNumberText;
    public final ConstraintLayout root;
    private final ConstraintLayout rootView;
    public final TextView unitPriceText;
    public final TextView vatText;

    /**
     * The four guideline parameters are received, but no field keeps them.
     */
    private InvoiceLineItemBinding(ConstraintLayout rootView, Guideline guideline, Guideline guideline2, Guideline guideline3, Guideline guideline4, ConstraintLayout root, TextView descriptionText, TextView lineTotalText, TextView itemNumberText, TextView unitPriceText, TextView vatText) {
        this.rootView = rootView;
        this.root = root;
        this.descriptionText = descriptionText;
        this.lineTotalText = lineTotalText;
        this.itemNumberText = itemNumberText;
        this.unitPriceText = unitPriceText;
        this.vatText = vatText;
    }

    public static InvoiceLineItemBinding bind(View view) {
        // i follows the id being looked up so the final exception can name it.
        int i = R.id.guideline;
        Guideline guideline = (Guideline) ViewBindings.findChildViewById(view, R.id.guideline);
        if (guideline != null) {
            i = R.id.guideline1;
            Guideline guideline2 = (Guideline) ViewBindings.findChildViewById(view, R.id.guideline1);
            if (guideline2 != null) {
                i = R.id.guideline2;
                Guideline guideline3 = (Guideline) ViewBindings.findChildViewById(view, R.id.guideline2);
                if (guideline3 != null) {
                    i = R.id.guideline3;
                    Guideline guideline4 = (Guideline) ViewBindings.findChildViewById(view, R.id.guideline3);
                    if (guideline4 != null) {
                        // The root is cast only after the guidelines are found, so a missing
                        // guideline is reported even when the root has the wrong type.
                        ConstraintLayout constraintLayout = (ConstraintLayout) view;
                        i = R.id.invoice_line_item_description;
                        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.invoice_line_item_description);
                        if (textView != null) {
                            i = R.id.invoice_line_item_line_total;
                            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.invoice_line_item_line_total);
                            if (textView2 != null) {
                                i = R.id.invoice_line_item_no;
                                TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.invoice_line_item_no);
                                if (textView3 != null) {
                                    i = R.id.invoice_line_item_unit_price;
                                    TextView textView4 = (TextView) ViewBindings.findChildViewById(view, R.id.invoice_line_item_unit_price);
                                    if (textView4 != null) {
                                        i = R.id.invoice_line_item_vat;
                                        TextView textView5 = (TextView) ViewBindings.findChildViewById(view, R.id.invoice_line_item_vat);
                                        if (textView5 != null) {
                                            // constraintLayout fills both the rootView and root
                                            // slots.
                                            return new InvoiceLineItemBinding(constraintLayout, guideline, guideline2, guideline3, guideline4, constraintLayout, textView, textView2, textView3, textView4, textView5);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if all four guidelines are present but the description view is not, i is
        // invoice_line_item_description and the message names that resource.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static InvoiceLineItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Inflated without attaching so the parent's layout params still apply; it is added only
        // when z is true, and then viewGroup must not be null.
        View inflate = layoutInflater.inflate(R.layout.invoice_line_item, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        // Binding runs after the optional addView, so a missing child throws with the view already
        // in the parent.
        return bind(inflate);
    }

    public ConstraintLayout getRoot() {
        // The same layout as the public root field.
        return this.rootView;
    }
}
