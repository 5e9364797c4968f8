/*
 * Holds named symbol tokens, of which only NO_DECISION is visible outside.
 */
package unnamed

object DecisionTokens {
    @JvmField
    val NO_DECISION: Any = SymbolToken("NO_DECISION")

    @Suppress("unused")
    private val RETRY_ATOMIC = SymbolToken("RETRY_ATOMIC")
}
