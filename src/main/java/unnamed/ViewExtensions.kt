/*
 * Extension helpers for views. Through JvmName, Java calls them as static methods on
 * ViewExtensions, with the receiver as the first argument. The colour helpers resolve the resource
 * against the receiver's own context into a one-colour ColorStateList, so every state shows the
 * same colour.
 */
@file:JvmName("ViewExtensions")

package unnamed

import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.widget.ImageViewCompat

/**
 * Tints the view's background with a colour resource.
 */
fun View.tintRes(@ColorRes colorRes: Int) {
    // Tints the existing background drawable; a view with no background shows no change.
    ViewCompat.setBackgroundTintList(this, ColorStateList.valueOf(ContextCompat.getColor(context, colorRes)))
}

/**
 * Tints the image with a colour resource.
 */
fun ImageView.setTint(@ColorRes colorRes: Int) {
    ImageViewCompat.setImageTintList(this, ColorStateList.valueOf(ContextCompat.getColor(context, colorRes)))
}

/**
 * Shorthand for LayoutInflater.from, as needed by the binding classes' inflate methods.
 */
fun Context.inflater(): LayoutInflater = LayoutInflater.from(this)

/**
 * Clears the text, so a reused view shows nothing left over.
 */
fun android.widget.TextView.reset() {
    text = ""
}
