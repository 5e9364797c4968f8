/*
 * Keeps a counter label in step with an EditText: after each edit it formats the field's current
 * length and the fixed maxLength into the character_count string resource.
 */
package unnamed

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import android.widget.TextView
import com.obretro.R

class CharacterCountWatcher constructor(private val etView: EditText,
                                        private val txtMax: TextView,
                                        private val maxLength: Int) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable) {

        // Reads the field itself, not s; e.g. 12 characters with maxLength 140 passes 12 and 140.
        val length = etView.text.toString().length

        txtMax.text = txtMax.context.getString(R.string.character_count, length,  maxLength)
    }
}
