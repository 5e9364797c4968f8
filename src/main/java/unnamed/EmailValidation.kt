/*
 * One yes-or-no check per text; implementations choose the rule.
 */
package unnamed

/**
 * Tells whether a text is a well-formed e-mail address.
 */
interface EmailValidation {
    fun isValid(email: String): Boolean
}
