/*
 * Configures a RecyclerView item animator that keeps the default add, remove and move animations
 * but turns off change animations.
 */
package unnamed;

import androidx.recyclerview.widget.DefaultItemAnimator;

/**
 * Item animator of a category's forms list: a changed row is updated in place, without the
 * cross-fade, so a favourite or install mark does not blink.
 */
class FormItemAnimator extends DefaultItemAnimator {

    FormItemAnimator() {
        setSupportsChangeAnimations(false);
    }
}
