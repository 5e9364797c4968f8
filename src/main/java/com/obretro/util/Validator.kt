/*
 * validate returns -1 for a pass or a string resource id for a failure; StringUtils.matchesRule
 * turns that into a boolean.
 */
package com.obretro.util

import android.text.TextUtils
import android.util.Patterns
import com.obretro.R

/**
 * Checks a form element's text against the rule named in its "validate" field.
 */
object Validator {

    @JvmStatic
    fun isEmpty(text: String?): Boolean = TextUtils.isEmpty(text?.trim())

    /**
     * -1 when the text passes the rule, otherwise the string resource of the message to show.
     * Empty text passes (the required rule reports it), and so does a rule not known here.
     */
    @JvmStatic
    fun validate(rule: String?, text: String?): Int {
        // isEmpty trims first, so text of blanks only counts as empty and passes.
        if (rule == null || isEmpty(text)) return -1
        val value = text!!.trim()
        // The rule name ignores case, so "EMAIL" works like "email". For instance "+44 (0) 12"
        // passes phone, needing five or more characters; "3,5" passes decimal but "3." fails it;
        // "-4" fails nondecimal.
        return when (rule.lowercase()) {
            "email" -> if (Patterns.EMAIL_ADDRESS.matcher(value).matches()) -1 else R.string.validation_rule_email
            "phone" -> if (value.matches(Regex("^\\+?[0-9 ()-]{5,}$"))) -1 else R.string.validation_rule_phone
            "decimal" -> if (value.matches(Regex("^-?[0-9]+([.,][0-9]+)?$"))) -1 else R.string.validation_rule_number
            "nondecimal" -> if (value.matches(Regex("^[0-9]+$"))) -1 else R.string.validation_rule_whole_number
            else -> -1
        }
    }
}
