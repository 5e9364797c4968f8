package unnamed

/**
 * One row of the invoice totals: its label is fixed at construction, while its amount stays
 * mutable so it can be updated afterwards.
 */
class TotalLine(

        val labelRes: Int,

        var amount: Double
)
