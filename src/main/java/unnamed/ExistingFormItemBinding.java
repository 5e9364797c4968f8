/*
 * View binding for the existing-form list item. bind casts the root to ConstraintLayout, looks up
 * five required children in a fixed order, and throws a NullPointerException that names the first
 * id not found. inflate builds the layout, attaches it to the parent if asked, then binds it. The
 * root and rootView fields refer to the same view.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.obretro.R;

public final class ExistingFormItemBinding {
    public final TextView certificateNameText;
    public final TextView colorText;
    public final TextView dateText;
    public final ImageView downloadedIndicator;
    public final ConstraintLayout root;
    /**
     * The same object as root; getRoot returns this one.
     */
    private final ConstraintLayout rootView;
    public final TextView timeText;

    private ExistingFormItemBinding(ConstraintLayout rootView, ConstraintLayout root, TextView certificateNameText, TextView dateText, TextView colorText, ImageView downloadedIndicator, TextView timeText) {
        this.rootView = rootView;
        this.root = root;
        this.certificateNameText = certificateNameText;
        this.dateText = dateText;
        this.colorText = colorText;
        this.downloadedIndicator = downloadedIndicator;
        this.timeText = timeText;
    }

    public static ExistingFormItemBinding bind(View view) {
        // The cast comes before any lookup, so a root of another type fails with
        // ClassCastException rather than a missing-view error.
        ConstraintLayout constraintLayout = (ConstraintLayout) view;
        // i tracks the id currently being looked up so the exception can name it.
        int i = R.id.item_existing_form_certificate_name_txt;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.item_existing_form_certificate_name_txt);
        if (textView != null) {
            i = R.id.item_existing_form_date_txt;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.item_existing_form_date_txt);
            if (textView2 != null) {
                i = R.id.item_existing_form_downloaded_cert_color_txt;
                TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.item_existing_form_downloaded_cert_color_txt);
                if (textView3 != null) {
                    i = R.id.item_existing_form_downloaded_indicator_img;
                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.item_existing_form_downloaded_indicator_img);
                    if (imageView != null) {
                        i = R.id.item_existing_form_time_txt;
                        TextView textView4 = (TextView) ViewBindings.findChildViewById(view, R.id.item_existing_form_time_txt);
                        if (textView4 != null) {
                            // The same layout is passed as both rootView and root.
                            return new ExistingFormItemBinding(constraintLayout, constraintLayout, textView, textView2, textView3, imageView, textView4);
                        }
                    }
                }
            }
        }
        // For example, if the name and date views are found but the color text is not, i is
        // item_existing_form_downloaded_cert_color_txt and the message names it.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static ExistingFormItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Inflating with attachToRoot false lets the parent supply layout params without adding
        // the view; it is added below only when z is true, and then viewGroup must not be null.
        View inflate = layoutInflater.inflate(R.layout.item_existing_form, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        // Binding happens after the optional addView, so a missing child throws with the view
        // already attached to the parent.
        return bind(inflate);
    }

    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
