package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.obretro.R;

/**
 * The binding class for the item_lookup layout file.
 */
public final class ItemLookupBinding {

    private final ConstraintLayout rootView;

    public final ImageView installedImage;

    public final ImageButton deleteButton;

    public final TextView lookupText;

    private ItemLookupBinding(ConstraintLayout rootView, ImageView installedImage,
                              ImageButton deleteButton, TextView lookupText) {
        this.rootView = rootView;
        this.installedImage = installedImage;
        this.deleteButton = deleteButton;
        this.lookupText = lookupText;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Binds the views of an inflated item_lookup layout.
     *
     * @param view root view of the inflated layout.
     * @return ItemLookupBinding holding the bound views.
     * @throws NullPointerException if a required view is missing.
     */
    public static ItemLookupBinding bind(View view) {

        // Holds the id of the view being looked up, so the exception names the first missing one.
        int i = R.id.item_lookup_installed_img;

        ImageView installedImageView = ViewBindings.findChildViewById(view, R.id.item_lookup_installed_img);
        if (installedImageView != null) {
            i = R.id.item_lookup_lookup_delete_btn;

            ImageButton deleteButton = ViewBindings.findChildViewById(view, R.id.item_lookup_lookup_delete_btn);
            if (deleteButton != null) {
                i = R.id.item_lookup_lookup_text_txt;

                TextView lookupTextView = ViewBindings.findChildViewById(view, R.id.item_lookup_lookup_text_txt);
                if (lookupTextView != null) {
                    // The cast assumes the layout root is a ConstraintLayout.
                    return new ItemLookupBinding((ConstraintLayout) view, installedImageView,
                            deleteButton, lookupTextView);
                }
            }
        }
        // Reached when any of the three views is missing; i names that view.
        throw new NullPointerException("Missing required view with ID: "
                + view.getResources()
                .getResourceName(i));
    }

    /**
     * Inflates the item_lookup layout and binds it.
     *
     * @param inflater LayoutInflater used to inflate the layout file.
     * @param parent parent the view is added to when attachToParent is set.
     * @param attachToParent whether to add the inflated view to parent.
     * @return ItemLookupBinding holding the bound views.
     */
    public static ItemLookupBinding inflate(LayoutInflater inflater,
                                            ViewGroup parent, boolean attachToParent) {

        // Inflated detached, then added manually, so parent must not be null when attachToParent
        // is true.
        View view = inflater.inflate(R.layout.item_lookup, parent, false);

        if (attachToParent) parent.addView(view);

        return bind(view);
    }
}
