/*
 * Shows an invoice element's lines and totals inside a form. It is backed by its own Moxy
 * presenter, nested under the host's delegate. The presenter exists only after the view is
 * attached, so lines given to setLines earlier wait in pendingItems. The presenter answers through
 * setInvoiceItems and showTotals. The line editor's result reaches onActivityResult, updates the
 * presenter and reports the whole list through onItemsChanged.
 */
package com.obretro.contracts.elements.invoice

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import com.obretro.WeWorkTogetherApplication
import com.obretro.contracts.custom_elements.FormElementView
import com.obretro.contracts.elements.invoice.line_items.mvp.UILineItemsPresenter
import com.obretro.data.remote.dto.certificates.InvoiceItem
import com.obretro.data.remote.dto.form.sections.common.elements.FormElement
import javax.inject.Inject
import moxy.MvpDelegate
import moxy.MvpDelegateHolder
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import unnamed.ActivityCallbacks
import unnamed.InvoiceItemAdapter
import unnamed.InvoiceItemsView
import unnamed.InvoiceTotalsAdapter
import unnamed.UiLineItemsBinding
import javax.inject.Provider

/**
 * The invoice element: lists the lines with their totals; "Add line" and a tap on a line open the
 * line editor (InvoiceActivity), whose result adds, changes or deletes a line. The host is told
 * the new list of lines and passes the editor's result on through onActivityResult.
 */
class UILineItems(
    context: Context,
    element: FormElement?,
    sectionInteraction: SectionInteraction?,
    private val parentDelegate: MvpDelegate<*>,
    private val onItemsChanged: ((List<InvoiceItem>) -> Unit)?
) : FormElementView<List<InvoiceItem>>(context, element, sectionInteraction),
    MvpDelegateHolder, InvoiceItemsView, InvoiceItemAdapter.OnItemClickListener, ActivityCallbacks {

    /**
     * Set by Moxy during the delegate's onCreate in onAttachedToWindow. setLines checks
     * isInitialized so it never touches the presenter before then.
     */
    @InjectPresenter
    lateinit var presenter: UILineItemsPresenter

    /**
     * Filled by the application's injector on attach. createPresenter reads it when Moxy asks for
     * the presenter.
     */
    @Inject
    lateinit var presenterProvider: Provider<UILineItemsPresenter>

    /**
     * Created on first use by getMvpDelegate and kept, so every call works on the same delegate.
     */
    private var ownDelegate: MvpDelegate<UILineItems>? = null
    /**
     * Inflated into this view at construction time.
     */
    private val binding = UiLineItemsBinding.inflate(LayoutInflater.from(context), this, true)
    private val itemsAdapter = InvoiceItemAdapter(this)
    private val totalsAdapter = InvoiceTotalsAdapter()

    /**
     * Lines given before the presenter exists; they are handed over on attach.
     */
    private var pendingItems: List<InvoiceItem>? = null

    init {
        // An empty label leaves the layout's own text in place.
        if (!TextUtils.isEmpty(label)) {
            binding.label.text = label
        }
        binding.linesList.layoutManager = LinearLayoutManager(context)
        binding.linesList.adapter = itemsAdapter
        binding.totalsList.layoutManager = LinearLayoutManager(context)
        binding.totalsList.adapter = totalsAdapter
        // A null item means the editor opens for a new line.
        binding.addButton.setOnClickListener { openLineEditor(null) }
    }

    @ProvidePresenter
    fun createPresenter(): UILineItemsPresenter = presenterProvider.get()

    fun setLines(items: List<InvoiceItem>) {
        // Example: before attach, setLines(A) followed by setLines(B) keeps only B. After attach,
        // each call goes straight to the presenter.
        if (this::presenter.isInitialized) presenter.setItems(items) else pendingItems = items
    }

    override fun getMvpDelegate(): MvpDelegate<UILineItems> {
        ownDelegate?.let { return it }
        val delegate = MvpDelegate(this)
        // The element id is the key under the parent delegate, so each invoice element keeps its
        // own presenter. Element id 42 gives the key "42".
        delegate.setParentDelegate(parentDelegate, data?.id.toString())
        ownDelegate = delegate
        return delegate
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Injection comes first: the delegate's onCreate asks createPresenter for the presenter.
        WeWorkTogetherApplication.instance.androidInjector()?.inject(this)
        // onCreate creates or restores the presenter, then onAttach connects this view so it
        // receives the kept commands.
        mvpDelegate.onCreate()
        mvpDelegate.onAttach()
        // Lines given before attach are passed on once the presenter exists, then dropped.
        pendingItems?.let { presenter.setItems(it) }
        pendingItems = null
    }

    override fun onDetachedFromWindow() {
        // State is saved before detaching, while the delegate is still attached.
        mvpDelegate.onSaveInstanceState()
        mvpDelegate.onDetach()
        super.onDetachedFromWindow()
    }

    override fun setInvoiceItems(items: List<InvoiceItem>) {
        itemsAdapter.submitList(items)
        // The text is what validation reads: empty while there is no line.
        text = if (items.isEmpty()) "" else items.size.toString()
    }

    override fun showTotals(subTotalAmount: Double, taxAmount: Double, totalAmount: Double) {
        // The adapter takes the amounts as total, tax, subtotal, the reverse of this method's
        // parameter order.
        totalsAdapter.updateTotals(totalAmount, taxAmount, subTotalAmount)
    }

    /**
     * The presenter sends only the lines and their totals; the element has no loading or empty
     * state of its own.
     */
    override fun hideLoading() {}

    override fun showLoading() {}

    override fun showContent() {}

    override fun showEmptyItems() {}

    override fun addInvoiceItems(items: List<InvoiceItem>) {}

    override fun onItemClick(item: InvoiceItem?) {
        openLineEditor(item)
    }

    /**
     * The element's id is the request code, so the result comes back to this element.
     */
    private fun openLineEditor(item: InvoiceItem?) {
        // Archived records open no editor, and neither does a context that is not an Activity or
        // an element without data.
        if (isRecordArchived) return
        val activity = context as? Activity ?: return
        val element = data ?: return
        val intent = Intent(activity, InvoiceActivity::class.java)
        item?.let { intent.putExtra("current_invoice_item", it) }
        // The request code is the element id narrowed to Int; id 42 gives request code 42.
        activity.startActivityForResult(intent, element.id.toInt())
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results for other elements, cancelled results and results without an intent are ignored.
        if (requestCode.toLong() != this.data?.id || resultCode != Activity.RESULT_OK || data == null) return
        // Each extra is applied if present, so one result can add, update and remove lines.
        data.getParcelableExtra<InvoiceItem>("add_invoice_item")?.let { presenter.addItem(it) }
        data.getParcelableExtra<InvoiceItem>("update_invoice_item")?.let { presenter.updateItem(it) }
        data.getParcelableExtra<InvoiceItem>("delete_invoice_item")?.let { presenter.removeItem(it) }
        // The whole list is reported even when none of the extras was present.
        onItemsChanged?.invoke(presenter.getItems())
    }

    /**
     * Emptiness is judged by the adapter's line count, not by the text.
     */
    override fun hasNoText(): Boolean = itemsAdapter.itemCount == 0

    override fun setContentDescription(text: String?) {
        // Example: text "Invoice" gives the add button "add_Invoice".
        binding.addButton.contentDescription = "add_$text"
        binding.linesList.contentDescription = text
    }

    override fun enable() {
        super.enable()
        // Besides what the base class does, the add button follows the enabled state.
        binding.addButton.isEnabled = true
    }

    override fun disable() {
        super.disable()
        binding.addButton.isEnabled = false
    }

    companion object {
        /**
         * The line fields that a holder can fill, by the names the line editor takes them under.
         */
        @JvmStatic
        fun fieldKeys(): List<String> = listOf("description", "price", "units", "vat")

        /**
         * The extras under which the line editor is given holders: one per line field.
         */
        @JvmStatic
        fun holderKeys(): List<String> = fieldKeys()
    }
}
