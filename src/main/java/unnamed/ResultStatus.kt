/*
 * Reordering the constants changes their ordinal values and compareTo order.
 */
package unnamed

/**
 * Where a sync run stands, as its Result reports it.
 */
enum class ResultStatus {
    START,
    IN_PROGRESS,
    SUCCESS_FINISH,
    ERROR
}
