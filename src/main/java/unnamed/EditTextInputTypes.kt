/*
 * Sets an EditText's input type from a case-insensitive name, then adds the multi-line flag if
 * asked. Names it does not match, and "numbersandpunctuation", leave the current input type as it
 * is.
 */
package unnamed

import android.text.InputType
import android.widget.EditText
import java.util.Locale

object EditTextInputTypes {
    @JvmStatic
    fun applyInputType(editText: EditText, value: String, multiLine: Boolean) {

        when (value.lowercase(Locale.getDefault())) {
            "email" -> editText.inputType = InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
            "capsentences" -> editText.inputType = InputType.TYPE_TEXT_FLAG_CAP_SENTENCES
            "capwords" -> editText.inputType = InputType.TYPE_TEXT_FLAG_CAP_WORDS
            "capcharacters" -> editText.inputType = InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS
            "decimal" -> editText.inputType =
                (InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_SIGNED or InputType.TYPE_NUMBER_FLAG_DECIMAL)

            "nondecimal" -> editText.inputType = InputType.TYPE_CLASS_NUMBER
            "phone" ->  editText.inputType = (InputType.TYPE_CLASS_NUMBER or InputType.TYPE_CLASS_PHONE)
            // keeps the current input type
            "numbersandpunctuation" -> {}
        }
        // This runs after the name lookup, so the multi-line flag is ORed onto whatever type the
        // lookup just set or left in place.
        if (multiLine) editText.inputType =
            editText.inputType or InputType.TYPE_TEXT_FLAG_MULTI_LINE
    }
}
