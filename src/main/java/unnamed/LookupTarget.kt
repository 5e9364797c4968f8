package unnamed

/**
 * How the lookups picker lets the user choose: one lookup or several.
 */
enum class LookupTarget {
    SINGLE_SELECTION,
    MULTI_SELECTION
}
