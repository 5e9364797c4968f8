/*
 * Maps a rule's holder string to an enum constant; from scans all constants for an exact,
 * case-sensitive match of the value.
 */
package unnamed

/**
 * Whose record fills a form element (a rule's holder.who): the company's, the user's or the form's.
 */
enum class HolderType(val value: String) {
    COMPANY("company"),
    USER("user"),
    FORM("form");

    companion object {
        /**
         * Null for a value that names none of them.
         */
        @JvmStatic
        fun from(value: String): HolderType? = values().firstOrNull { it.value == value }
    }
}
