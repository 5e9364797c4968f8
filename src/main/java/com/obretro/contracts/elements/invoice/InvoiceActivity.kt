/*
 * Hosts InvoiceFragment and hands its outcome back to the caller. onCreate reads the
 * "current_invoice_item" extra and each holder extra named by UILineItems.holderKeys(). If an item
 * is present, the fragment is built from it; otherwise it is built from the collected holders.
 * Each fragment callback finishes the activity with RESULT_OK and returns the item under a key
 * that names the action.
 */
package com.obretro.contracts.elements.invoice

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.obretro.R
import com.obretro.data.remote.dto.certificates.InvoiceItem
import com.obretro.data.remote.dto.form.Holder
import java.util.HashMap
import unnamed.ActivityInvoiceBinding
import unnamed.BaseActivity

class InvoiceActivity : BaseActivity(), InvoiceFragment.Interaction {

    // Holders passed in the intent, keyed by their extra name.
    private val holderMap by lazy { HashMap<String, Holder>(UILineItems.holderKeys().size) }

    companion object {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityInvoiceBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val invoiceItem = intent?.getParcelableExtra<InvoiceItem>("current_invoice_item")
        // Keys missing from the intent are skipped, so the map can hold fewer entries than there
        // are keys.
        UILineItems.holderKeys().forEach { key ->
            intent?.getParcelableExtra<Holder>(key)?.let { holderMap.put(key, it) }
        }
        // After recreation, the fragment manager restores the existing fragment, so adding another
        // one here would stack a duplicate.
        if (savedInstanceState == null) {
            // The invoice item takes precedence; the holders are used only when no item was
            // passed.
            val fragment = invoiceItem?.let {
                InvoiceFragment.newInstance(invoiceItem)
            } ?: run { InvoiceFragment.newInstance(holders = holderMap) }

            supportFragmentManager
                    .beginTransaction()
                    .add(R.id.invoice_container, fragment, "fragment_invoice")
                    .commit()
        }
    }

    override fun onInvoiceAdded(invoiceItem: InvoiceItem) {
        finishWithResult("add_invoice_item", invoiceItem)
    }

    override fun onInvoiceUpdated(invoiceItem: InvoiceItem) {
        finishWithResult("update_invoice_item", invoiceItem)
    }

    /**
     * A selection is reported back under the delete key.
     */
    override fun onInvoiceSelected(invoiceItem: InvoiceItem) {
        finishWithResult("delete_invoice_item", invoiceItem)
    }

    /**
     * The caller tells add, update and delete apart only by which extra key is present.
     */
    private fun finishWithResult(key: String, invoiceItem: InvoiceItem) {
        val intent = Intent()
        intent.putExtra(key, invoiceItem)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }
}
