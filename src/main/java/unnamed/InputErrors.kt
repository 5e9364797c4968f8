/*
 * Puts a validation message on an EditText; the object's one method is static for Java callers.
 */
package unnamed

import android.widget.EditText

/**
 * Shows a message on an input field.
 */
object InputErrors {

    /**
     * Puts the message in the field's error popup and moves the focus there.
     */
    @JvmStatic
    fun showError(editText: EditText, message: String) {
        editText.error = message
        editText.requestFocus()
    }
}
