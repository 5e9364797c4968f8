package unnamed

/**
 * Whose record fills a form element (a holder's "who" in the form definition).
 */
enum class HolderType(val value: String) {
    COMPANY("company"),
    USER("user"),
    FORM("form");

    companion object {
        /**
         * The type named by who, e.g. "company"; null for any other text.
         */
        @JvmStatic
        fun from(who: String): HolderType? = values().firstOrNull { it.value == who }
    }
}
