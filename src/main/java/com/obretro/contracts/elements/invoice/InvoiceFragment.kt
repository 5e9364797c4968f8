/*
 * Hosts the form for editing one invoice line item, with fields for description, quantity, unit
 * price and VAT, a total view and a submit button. Text changes (through the shared debounced
 * watcher) and focus loss on the numeric fields both run calculateAmount. That method pushes every
 * field that parses into InvoicePresenter and asks it to recalculate; the presenter answers
 * through the set* callbacks. On first creation the arguments from newInstance choose between
 * editing a passed item, which also enables the delete menu, and a new item seeded from saved
 * Holder values. Submit goes through ValidationPresenter, and created, updated or removed items
 * are reported to the host through Interaction.
 */
package com.obretro.contracts.elements.invoice

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import com.obretro.R
import com.obretro.contracts.elements.invoice.mvp.InvoicePresenter
import com.obretro.contracts.elements.invoice.mvp.ValidationPresenter
import com.obretro.data.remote.dto.certificates.InvoiceItem
import com.obretro.data.remote.dto.form.Holder
import java.text.NumberFormat
import java.util.Locale
import javax.inject.Inject
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import unnamed.InjectableFragment as BaseFragment
import unnamed.DebouncedTextWatcher
import unnamed.DebouncedClickListener
import unnamed.InputErrors
import unnamed.InvoiceBinding
import unnamed.InvoiceItemView as InvoiceView
import unnamed.ValidationView
import unnamed.showConfirmDialog
import javax.inject.Provider

class InvoiceFragment : BaseFragment(), InvoiceView, ValidationView {

    /**
     * True only when an existing item was passed in, which is what shows the delete menu; it is
     * saved under INFLATE_MENU_KEY so a recreated fragment keeps it.
     */
    private var inflateMenu: Boolean = false
    @InjectPresenter
    lateinit var presenter: InvoicePresenter
    /**
     * Host captured in onAttach; the callbacks below use safe calls, so they do nothing while this
     * is null.
     */
    private var interaction: Interaction? = null
    @InjectPresenter
    lateinit var validationPresenter: ValidationPresenter
    @Inject
    lateinit var validationPresenterProvider: Provider<ValidationPresenter>
    @Inject
    lateinit var presenterProvider: Provider<InvoicePresenter>

    private lateinit var binding: InvoiceBinding

    /**
     * One watcher instance is shared by all four fields, so an edit in any of them runs the same
     * full commit of every field.
     */
    private val textWatcher: DebouncedTextWatcher = DebouncedTextWatcher {
        calculateAmount()
    }
    private val currencyFormat: NumberFormat by lazy {
        NumberFormat.getCurrencyInstance(Locale.UK)
    }
    private val percentFormat: NumberFormat by lazy {
        NumberFormat.getPercentInstance(Locale.UK).apply {
            minimumFractionDigits = 2
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Fails fast when the host does not implement Interaction, so the fragment can only be
        // attached to hosts that can receive its results.
        if (context !is Interaction) {
            throw RuntimeException(context.toString() + " must implement Interaction")
        } else {
            this.interaction = context
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call the fragment's onCreateOptionsMenu and onOptionsItemSelected are not
        // invoked.
        this.setHasOptionsMenu(true)
    }

    @ProvidePresenter
    fun createInvoicePresenter(): InvoicePresenter = presenterProvider.get()

    @ProvidePresenter
    fun createValidationPresenter(): ValidationPresenter = validationPresenterProvider.get()

    /**
     * binding is only assigned here, so anything touching binding.form must run after
     * onCreateView.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = InvoiceBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    /**
     * Detaches every listener set in onViewCreated, so the old views stop calling back into the
     * fragment once its view is destroyed.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding.form.run {
            clearDescriptionButton.setOnClickListener(null)
            clearUnitPriceButton.setOnClickListener(null)
            clearVatButton.setOnClickListener(null)
            clearQuantityButton.setOnClickListener(null)
            // Cancel the watcher before detaching it.
            quantityEdit.removeTextChangedListener(textWatcher.apply { dispose() })
            vatEdit.removeTextChangedListener(textWatcher.apply { dispose() })
            unitPriceEdit.removeTextChangedListener(textWatcher.apply { dispose() })
            descriptionEdit.removeTextChangedListener(textWatcher.apply { dispose() })
            vatEdit.onFocusChangeListener = null
            unitPriceEdit.onFocusChangeListener = null
            quantityEdit.onFocusChangeListener = null
            unitPriceEdit.onFocusChangeListener = null
            submitButton.setOnClickListener(null)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // The delete action is offered only in edit mode.
        if (inflateMenu) {
            inflater.inflate(R.menu.invoice_menu, menu)
        }
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The item is deleted only after the user confirms; with no activity attached no
            // dialog appears, but the item is still reported as handled.
            R.id.delete_invoice -> {
                activity?.let {
                    val dialogTitle = getString(R.string.fragment_dialog_title_delete_invoice)
                    val dialogDescription = getString(R.string.fragment_dialog_description_delete_invoice)
                    showConfirmDialog(it, dialogTitle, dialogDescription) {
                        presenter.deleteCurrentItem()
                    }
                }
                true
            }
            // The up arrow finishes the whole activity instead of returning to a previous
            // fragment.
            android.R.id.home -> {
                activity?.finish()
                true
            }
            else -> {
                super.onOptionsItemSelected(item)
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // After recreation onViewCreated skips the argument handling, so this saved flag is the
        // only way the delete menu survives.
        outState.putBoolean(INFLATE_MENU_KEY, inflateMenu)
        super.onSaveInstanceState(outState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The casts below throw ClassCastException if the host is not an AppCompatActivity; this
        // view's toolbar becomes the activity's action bar.
        super.onViewCreated(view, savedInstanceState)
        (activity as AppCompatActivity).setSupportActionBar(view.findViewById(R.id.toolbar))
        (activity as AppCompatActivity).supportActionBar?.setTitle(R.string.fragment_invoice_title)
        (activity as AppCompatActivity).supportActionBar?.setDisplayHomeAsUpEnabled(true)
        (activity as AppCompatActivity).supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_back_nav)
        with(binding.form) {
            quantityEdit.addTextChangedListener(textWatcher)
            unitPriceEdit.addTextChangedListener(textWatcher)
            descriptionEdit.addTextChangedListener(textWatcher)
            vatEdit.addTextChangedListener(textWatcher)

            // Each clear button gets a SafeClickListener bound to its own field, which empties and
            // focuses that field before the presenter clears the matching value.
            view.findViewById<EditText>(R.id.invoice_description_edit_text)
                .let {
                    clearDescriptionButton.setOnClickListener(SafeClickListener(it) {
                        presenter.clearDescription()
                    })
                }
            view.findViewById<EditText>(R.id.invoice_unit_price_edit_text)
                .let {
                    clearUnitPriceButton.setOnClickListener(SafeClickListener(it) {
                        presenter.clearPrice()
                    })
                }
            view.findViewById<EditText>(R.id.invoice_vat_edit_text)
                .let {
                    clearVatButton.setOnClickListener(SafeClickListener(it) {
                        presenter.clearVat()
                    })
                }

            view.findViewById<EditText>(R.id.invoice_quantity_edit_text)
                .let {
                    clearQuantityButton.setOnClickListener(SafeClickListener(it) {
                        presenter.clearUnits()
                    })
                }
            // Submit only starts validation; saving is triggered later through onSaveClicked.
            submitButton.setOnClickListener { v ->
                submitDescription(v)
            }


            // Arguments are read only on first creation; on recreation only the menu flag is
            // restored from the saved bundle.
            if (savedInstanceState == null) {
                // A passed item means edit mode: the presenter is told it is not new, the delete
                // menu is enabled, and the item is bound into the form.
                arguments?.getParcelable<InvoiceItem>("invoice_item_key")?.let {
                    presenter.setNewItem(false)
                    this@InvoiceFragment.inflateMenu = true
                    presenter.bindLineItem(it)
                }
                // Without an item, ensureLineItem is called and any Holder values passed to
                // newInstance are loaded into the presenter.
                if (arguments?.getParcelable<InvoiceItem>("invoice_item_key") == null) {
                    presenter.ensureLineItem()
                    arguments?.let { restoreHolders(it) }
                }

            } else {
                inflateMenu = savedInstanceState.getBoolean(INFLATE_MENU_KEY)
            }

            // vatEdit holds the presenter's price and unitPriceEdit holds its VAT, matching
            // setPrice, setVat, commitVat and commitUnitPrice. That is why each focus handler
            // calls the presenter methods for the other name.
            vatEdit.onFocusChangeListener = View.OnFocusChangeListener { v, isFocused ->
                onVatFocusChanged(v, isFocused)
            }
            quantityEdit.onFocusChangeListener = View.OnFocusChangeListener { v, isFocused ->
                onQuantityFocusChanged(v, isFocused)
            }

            unitPriceEdit.onFocusChangeListener = View.OnFocusChangeListener { v, isFocused ->
                onUnitPriceFocusChanged(v, isFocused)
            }
        }
    }

    private fun restoreHolders(arguments: Bundle) {
        // Only keys returned by UILineItems.fieldKeys() are looked up; keys with no Holder in the
        // bundle are skipped.
        UILineItems.fieldKeys().forEach { key ->
            arguments.getParcelable<Holder>(key)?.let { h ->
                presenter.loadFieldValue(key, h)
            }
        }
    }

    private fun onUnitPriceFocusChanged(view: View, focused: Boolean) {
        // Focus gain shows the presenter's raw VAT value in unitPriceEdit; focus loss first
        // commits all fields, then shows the formatted VAT.
        if (focused) {
            // Show back raw price.
            presenter.showRawVat()
        } else {
            // Show formatted price.
            calculateAmount()
            presenter.showVat()
        }
    }

    private fun onQuantityFocusChanged(
        v: View,
        isFocused: Boolean
    ) {
        // On focus loss, edits are committed before the formatted value is shown.
        if (isFocused)
            presenter.showRawUnits()
        else {
            calculateAmount()
            presenter.showUnits()
        }
    }

    private fun onVatFocusChanged(view: View, focused: Boolean) {
        // Same pattern for vatEdit, using the presenter's price calls.
        if (focused) {
            // Show back raw price.
            presenter.showRawPrice()
        } else {
            // Show formatted price.
            calculateAmount()
            presenter.showPrice()
        }

    }

    private fun submitDescription(v: View?) {
        // Focus is requested on the clicked view first; if it takes focus, the field losing it
        // runs its focus-loss commit before the description is validated.
        v?.requestFocus()
        val description = binding.form.descriptionEdit.text.toString()
        validationPresenter.validateNotEmpty(description)
    }

    override fun calculateAmount() {
        // Commits the fields in a fixed order and then recalculates; a field that fails to parse
        // simply gets no update call. Example: quantity "2", vatEdit empty, unitPriceEdit "abc"
        // gives updateDescription, updatePrice("0.0"), updateUnits("2"), no updateVat, then
        // recalculateAmount.
        binding.form.run {
            // Commit description.
            presenter.updateDescription(descriptionEdit.text.toString())

            // Commit VAT.
            commitVat()

            // Commit quantity.
            commitQuantity()

            // Commit unit price.
            commitUnitPrice()

            // Commit model's amount
            presenter.recalculateAmount()
        }
    }

    private fun commitQuantity() {
        // toFloat serves only as a parse check; the raw text, not the parsed number, is passed on,
        // so "2.50" stays "2.50". Empty or non-numeric text such as "" or "1,5" throws
        // NumberFormatException and nothing is sent.
        val q = binding.form.quantityEdit.text.toString()
        var isValid = true
        try {
            q.toFloat()
        } catch (e: NumberFormatException) {
            isValid = false
        }
        if (isValid) {
            presenter.updateUnits(q)
        }
    }

    private fun commitUnitPrice() {
        // Same parse check as commitQuantity; the unitPriceEdit text goes to presenter.updateVat.
        val q = binding.form.unitPriceEdit.text.toString()
        var isValid = true
        try {
            q.toFloat()
        } catch (e: NumberFormatException) {
            isValid = false
        }
        if (isValid) {
            presenter.updateVat(q)
        }
    }

    private fun commitVat() {
        // Unlike the other commits, an empty field still sends a value. "" fails the parse, then
        // matches isEmpty and sends "0.0"; "abc" leaves va null and sends nothing; "20" is sent as
        // "20".
        val p = binding.form.vatEdit.text.toString()
        var va: String? = null
        var isValid = true
        try {
            p.toFloat()
        } catch (e: NumberFormatException) {
            isValid = false
        }
        if (isValid) {
            va = p
        } else if (p.isEmpty()) {
            va = "0.0"
        }
        va?.let {
            presenter.updatePrice(it)
        }
    }

    override fun showDescriptionError() {
        InputErrors.showError(
            binding.form.descriptionEdit,
            getString(R.string.validation_description_field)
        )
    }

    override fun setPrice(value: String) {
        this.binding.form.vatEdit.setText(value)
    }

    override fun setVat(value: String) {
        this.binding.form.unitPriceEdit.setText(value)
    }

    override fun setUnits(value: String) {
        binding.form.quantityEdit.setText(value)
    }

    override fun onCreated(invoiceItem: InvoiceItem) {
        // These presenter results are forwarded to the host activity as they are.
        interaction?.onInvoiceAdded(invoiceItem)
    }

    override fun onUpdated(invoiceItem: InvoiceItem) {
        interaction?.onInvoiceUpdated(invoiceItem)
    }

    override fun setDescription(value: String) {
        binding.form.descriptionEdit.setText(value)
    }

    override fun onRemoved(invoiceItem: InvoiceItem) {
        // Interaction has no separate removal callback, so a removed item is reported through
        // onInvoiceSelected.
        interaction?.onInvoiceSelected(invoiceItem)
    }

    override fun setAmount(value: String) {
        binding.form.totalView.setText(value)
    }

    override fun onSaveClicked() {
        // In this class, saveCurrentItem is reached only through this view callback.
        presenter.saveCurrentItem()
    }

    companion object {

        private const val INFLATE_MENU_KEY = "inflate_menu_key"

        /**
         * Both arguments are optional; the lazy bundle is always created, because it is read when
         * the arguments are set. With neither argument, onViewCreated takes the new-item path with
         * no Holder values. Null map values are skipped, and the item is stored under the same
         * invoice_item_key that onViewCreated reads.
         */
        fun newInstance(item: InvoiceItem? = null, holders: HashMap<String, Holder>? = null): InvoiceFragment {
            val fragment = InvoiceFragment()
            val bundle by lazy {
                Bundle()
            }
            holders?.let {
                with(it.keys) {
                    forEach { k ->
                        if (it[k] != null) bundle.putParcelable(k, it[k])
                    }
                }
            }

            item?.let {
                bundle.putParcelable("invoice_item_key", it)
            }
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Before handing the click to DebouncedClickListener, focuses the field and empties it.
     * Setting the text also fires the shared text watcher, so the cleared field is committed like
     * a typed edit.
     */
    class SafeClickListener(private val editText: EditText, onSafeCLick: (View) -> Unit) :
        DebouncedClickListener(onSafeCLick = onSafeCLick) {
        override fun onClick(v: View) {
            editText.requestFocus()
            editText.setText("")
            super.onClick(v)

        }
    }

    /**
     * Implemented by the host activity; onAttach rejects any host that does not implement it.
     */
    interface Interaction {
        fun onInvoiceAdded(item: InvoiceItem)
        fun onInvoiceUpdated(item: InvoiceItem)
        fun onInvoiceSelected(item: InvoiceItem)
    }
}
