package unnamed

/**
 * Warnings that belong to no certificate (the user's or the company's profile).
 */
class Section(
    text: String?,
    val details: List<NestedItem>,
    val timestamp: Long?
) : Row(RowType.SECTION, text)
