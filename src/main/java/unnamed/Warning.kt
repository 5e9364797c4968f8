package unnamed

/**
 * A certificate with warnings: id is the certificate's local id.
 */
class Warning(
    val id: Long,
    text: String?,
    val details: List<NestedItem>,
    val timestamp: Long?
) : Row(RowType.CERTIFICATE, text)
