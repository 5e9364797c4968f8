/*
 * Plain mutable holder; each field stays null until set, and nothing checks the fields against
 * each other.
 */
package unnamed

/**
 * What was typed into the settings screen's email and password fields; null when untouched.
 */
class ProfileChanges {
    var email: String? = null
    var oldPassword: String? = null
    var newPassword: String? = null
    var confirmPassword: String? = null
}
