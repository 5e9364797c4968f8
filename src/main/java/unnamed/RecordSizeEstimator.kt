/*
 * compare subtracts the two size estimates, so a negative result means x is estimated as smaller
 * than y.
 */
package unnamed

import java.math.BigDecimal

/**
 * Compares record field values by their estimated size.
 */
object RecordSizeEstimator {
    @JvmStatic
    fun compare(x: Any?, y: Any?): Int = estimateSize(x) - estimateSize(y)

    /**
     * Containers cost 16 plus the cost of their parts, counted recursively; for example,
     * listOf(true, null) costs 16 + 16 + 4 = 36. Unsupported types throw IllegalStateException.
     */
    private fun estimateSize(data: Any?) : Int {
        return when(data) {
            null                -> 4
            is String           -> data.utf8().size
            is Boolean          -> 16
            is BigDecimal       -> 16 + 16
            is List<*>          -> 16 + data.map(this::estimateSize).sum()
            is RecordReference  -> 16 + data.key.utf8().size
            is Map<*, *>        ->
                16 +
                data.keys.map(this::estimateSize).sum() +
                data.values.map(this::estimateSize).sum()
            else -> error("Unknown field type in Record. ${data::class.simpleName}")
        }
    }
}
