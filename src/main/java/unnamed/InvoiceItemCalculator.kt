/*
 * Each amount builds on calculateTotalExcludedVat. For 3 units at 10.0 with 20 percent VAT, the
 * net is 30.0, the VAT is 6.0 and the total is 36.0.
 */
package unnamed

import com.obretro.data.remote.dto.certificates.InvoiceItem

/**
 * The amounts of an invoice line: units times price without VAT, its VAT at the line's percent,
 * and the two together.
 */
object InvoiceItemCalculator {

    @JvmStatic
    fun calculateTotalExcludedVat(item: InvoiceItem): Double = item.units * item.price

    @JvmStatic
    fun calculateVat(item: InvoiceItem): Double = calculateTotalExcludedVat(item) * item.vat / 100.0

    @JvmStatic
    fun calculateTotal(item: InvoiceItem): Double = calculateTotalExcludedVat(item) + calculateVat(item)
}
