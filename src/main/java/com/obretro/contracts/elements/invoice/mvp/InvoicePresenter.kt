/*
 * Presents and edits one invoice line item: the view binds or creates an item, writes its text
 * fields into it through the update methods, and asks for formatted or raw values back. Text is
 * parsed into doubles with a UK number format, and amount is units times price plus VAT as a
 * percentage of that product. Field values can be pulled from company or user properties through
 * loadFieldValue, then applied, shown and recalculated. Save and delete go through
 * InvoiceRepository off the calling path, with results reported to the view and errors only
 * logged.
 */
package com.obretro.contracts.elements.invoice.mvp

import com.obretro.contracts.base.mvp.presenter.BaseMvpPresenter
import com.obretro.data.remote.dto.certificates.InvoiceItem
import com.obretro.data.remote.dto.form.Holder
import com.obretro.repositories.invoice.InvoiceRepository
import com.obretro.repositories.sync.v2.single_entity.CompanyRepository
import com.obretro.repositories.sync.v2.single_entity.UserRepository
import java.text.NumberFormat
import java.text.ParseException
import java.util.Locale
import moxy.InjectViewState
import unnamed.CollectionUtils
import unnamed.ErrorLogger
import unnamed.HolderSource
import unnamed.InvoiceItemView as InvoiceView
import unnamed.OptionalValue
import unnamed.PropertyResolver
import unnamed.SchedulerProvider
import io.reactivex.Single
import io.reactivex.Maybe

@InjectViewState
class InvoicePresenter(
    private val userRepository: UserRepository,
    private val companyRepository: CompanyRepository,
    private val invoiceRepository: InvoiceRepository,
    schedulerProvider: SchedulerProvider
) : BaseMvpPresenter<InvoiceView>(schedulerProvider) {

    /**
     * The single item all edits change in place; while it is null every update, clear, show-raw
     * and save call does nothing, so bindLineItem or ensureLineItem must run first.
     */
    private var lineItem: InvoiceItem? = null
    /**
     * Selects which view callback reports a successful save: true calls onCreated, false calls
     * onUpdated.
     */
    private var newItem: Boolean = true

    private val numberFormat: NumberFormat by lazy {
        // Two fixed fraction digits with UK grouping, so 1234.5 shows as "1,234.50"; parseAmount
        // reads input with this same format.
        NumberFormat.getNumberInstance(Locale.UK).apply {
            maximumFractionDigits = 2
            minimumFractionDigits = 2
        }
    }

    private val percentFormat: NumberFormat by lazy {
        // Takes a fraction, so VAT 20 is passed as 0.2 and shown as "20.00%".
        NumberFormat.getPercentInstance(Locale.UK).apply {
            maximumFractionDigits = 2
            minimumFractionDigits = 2
        }
    }

    private val currencyFormat: NumberFormat by lazy {
        // A price of 12.5 shows as "£12.50".
        NumberFormat.getCurrencyInstance(Locale.UK).apply {
            maximumFractionDigits = 2
            minimumFractionDigits = 2
        }
    }

    fun showPrice() {
        val item = lineItem
        viewState.setPrice(currencyFormat.format(item?.price ?: 0f))
    }

    fun showUnits() {
        val item = lineItem
        viewState.setUnits(numberFormat.format(item?.units ?: 0f))
    }

    fun showVat() {
        val item = lineItem
        viewState.setVat(percentFormat.format((item?.vat ?: 0.0) / 100))
    }

    fun loadFieldValue(key: String, holder: Holder) {
        disposables.add(Maybe
            .fromCallable { resolveField(holder) }
            .filter { opt -> !opt.isEmpty() }
            .map { opt -> opt.value }
            .compose(maybeSchedulers())
            .subscribe(
                { v ->
                    if (v is String) {
                        // Unknown keys and non-String values change nothing, yet the views are
                        // still refreshed and the view asked to recalculate.
                        updateField(key, v)
                    }
                    // Reached only when the holder resolved to a value; an empty result completes
                    // the Maybe without reaching this callback, so nothing is refreshed.
                    refreshViews()
                    viewState.calculateAmount()
                },
                { t ->
                    handleFieldError(t)
                }
            ))
    }

    private fun handleFieldError(t: Throwable) {
        ErrorLogger.log(t)
    }

    fun bindLineItem(invoiceItem: InvoiceItem) {
        this.lineItem = invoiceItem
        // Replaces any item being edited and pushes all its values, including the stored amount,
        // to the view.
        refreshViews()
    }

    fun showRawPrice() {
        val item = lineItem
        val value = item?.price ?: 0.0
        // Zero and negative prices both show an empty field, while units and VAT are blanked only
        // when exactly zero.
        if (value > 0.0) {
            viewState.setPrice(value.toString())
        } else {
            viewState.setPrice("")
        }
    }

    fun showRawUnits() {
        val item = lineItem
        val value = item?.units ?: 0.0
        if (value == 0.0) {
            viewState.setUnits("")
        } else {
            viewState.setUnits(value.toString())
        }
    }

    fun showRawVat() {
        val item = lineItem
        val value = item?.vat ?: 0.0
        if (value == 0.0) {
            viewState.setVat("")
        } else {
            viewState.setVat(value.toString())
        }
    }

    fun saveCurrentItem() {
        val item = lineItem
        if (item != null) {
            // The repository create call is used for new and existing items alike; the flag only
            // chooses the success callback.
            createLineItem(newItem)
        }
    }

    fun updateDescription(value: String) {
        lineItem?.description = value
    }

    fun setNewItem(newItem: Boolean) {
        this.newItem = newItem
    }

    fun updatePrice(value: String) {
        lineItem?.price = parseAmount(value)
    }

    fun updateUnits(value: String) {
        lineItem?.units = parseAmount(value)
    }

    fun updateVat(value: String) {
        lineItem?.vat = parseAmount(value)
    }

    fun recalculateAmount() {
        val invoiceItem = lineItem
        if (invoiceItem != null) {
            val vat = invoiceItem.vat
            // Turns a percentage into a fraction, e.g. 20 becomes 0.2.
            val normalizedVat = if (vat == 0.0) 0.0 else vat / 100

            val itemAmount = invoiceItem.units * invoiceItem.price
            // Units 3, price 10, VAT 20 give 30 + 0.2 × 30 = 36, shown as "£36.00".
            val updatedAmount = itemAmount + (normalizedVat * itemAmount)

            lineItem?.amount = updatedAmount
            viewState.setAmount(currencyFormat.format(updatedAmount))
        }
    }

    fun clearDescription() {
        lineItem?.description = ""
    }

    fun clearPrice() {
        lineItem?.price = 0.0
    }

    fun clearUnits() {
        lineItem?.units = 0.0
    }

    fun clearVat() {
        lineItem?.vat = 0.0
    }

    fun ensureLineItem() {
        if (lineItem == null) {
            lineItem = InvoiceItem()
        }
    }

    fun deleteCurrentItem() {
        val item = lineItem
        if (item != null) {
            disposables.add(
                Single
                    .defer {
                        // Deferred so the repository call happens at subscription, under the
                        // schedulers applied below.
                        invoiceRepository.deleteInvoiceItem(item)
                    }
                    .compose(singleSchedulers())
                    .subscribe(
                        { result ->
                            if (result != null) {
                                // A null result is ignored and the view hears nothing.
                                viewState.onRemoved(result)
                            }
                        },
                        { t ->
                            handleDeleteError(t)
                        }
                    )
            )
        }
    }

    private fun refreshViews() {
        showUnits()
        showVat()
        showPrice()
        updateAmountView()
        // A null description leaves the view's description untouched.
        lineItem?.description?.let { viewState.setDescription(it) }
    }

    private fun updateAmountView() {
        // Shows the stored amount as is; it changes only through recalculateAmount.
        val amount = lineItem?.amount ?: 0f
        viewState.setAmount(currencyFormat.format(amount))
    }

    private fun parseAmount(value: String?): Double {
        // NumberFormat parses the leading number and ignores trailing text, so "12.5kg" gives 12.5
        // and "1,200" gives 1200.0; text with no leading number gives 0.0.
        return try {
            (numberFormat.parse(value)?.toDouble()) ?: 0.0
        } catch (ex: NumberFormatException) {
            0.0
        } catch (ex: ParseException) {
            0.0
        }

    }

    private fun handleDeleteError(t: Throwable) {
        ErrorLogger.log(t)
    }

    private fun createLineItem(newItem: Boolean) {
        val currentItem = lineItem
        if (currentItem != null) {
            disposables.add(invoiceRepository
                .createInvoiceItem(currentItem)
                .compose(singleSchedulers())
                .subscribe(
                    { item ->
                        if (newItem) {
                            viewState.onCreated(item)
                        } else {
                            viewState.onUpdated(item)
                        }
                    },
                    { t ->
                        handleCreateError(t)
                    }
                ))
        }
    }

    private fun handleCreateError(t: Throwable) {
        ErrorLogger.log(t)
    }


    private fun updateField(fieldName: String, value: String) {
        when (fieldName) {
            "description" -> updateDescription(value)
            "price" -> updatePrice(value)
            "units" -> updateUnits(value)
            "vat" -> updateVat(value)
        }
    }

    //### Data source resolvers ###
    private fun resolveField(holder: Holder): OptionalValue<String> {
        val who = holder.who
        val field = holder.field
        // A missing source or empty field path resolves to an empty value without touching any
        // repository.
        val value: String? = if (who == null || CollectionUtils.isEmpty(field)) {
            null
        } else when (HolderSource.from(who)) {
            HolderSource.COMPANY ->
                companyRepository.getCompany()
                    ?.let { company ->
                        field?.let { PropertyResolver.resolve(it, company.properties, company.images) }
                    }
            HolderSource.USER ->
                userRepository.getUser()
                    ?.let { user ->
                        field?.let { PropertyResolver.resolve(it, user.properties, user.images) }
                    }
            // No form value is resolved here; the company is fetched but its result is not used.
            HolderSource.FORM -> {
                // form values are not resolved yet
                companyRepository.getCompany()
                null
            }
            else -> null
        }
        // Wrapped so an unresolved value becomes empty and is filtered out in loadFieldValue.
        return OptionalValue(value)
    }
}
