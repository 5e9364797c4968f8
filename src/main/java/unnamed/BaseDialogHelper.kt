/*
 * Builds and shows styled dialogs for a context, and keeps dialogs shown through showCachedDialog
 * in a map by string key, held by weak references so a cached dialog can be collected.
 * showCachedDialog reuses a live dialog under a key or creates and caches a new one. cancelDialog
 * and dismissAll cancel and drop those entries. The map is created only on the first read of
 * dialogs.
 */
package unnamed

import android.app.Dialog
import android.content.Context
import android.view.View
import com.obretro.R
import java.lang.ref.WeakReference

abstract class BaseDialogHelper(
    private val context:Context,
) {

    private val dialogMapLazy = lazy(DialogMapFactory)

    private val wrapDialogFunction: (Dialog) -> WeakReference<Dialog> =
        WeakDialogFactory

    private val dialogs: MutableMap<String, WeakReference<Dialog>>
        get() = dialogMapLazy.value

    protected val newDialogFunction: (Int) -> Dialog = { layoutResId ->
        val dialog = Dialog(context, R.style.CustomDialogTheme)
        dialog.setContentView(layoutResId)
        dialog
    }

    protected fun createBaseDialog(
        message: String? = null,
        title: String? = null,
        listener: View.OnClickListener? = null,
    ): Dialog {
        val dialog = Dialog(context, R.style.CustomDialogTheme)
        val binding = DialogBaseBinding.inflate(context.inflater())
        dialog.setContentView(binding.root)
        // The dialog is shown before it is made non-cancelable and its texts and listeners are
        // set, so callers get back a dialog already on screen.
        if (!dialog.isShowing) dialog.show()
        // Back presses and outside touches do not close it; the buttons wired below do.
        dialog.setCancelable(false)
        binding.container.tint(-1)
        // A null title or message leaves the layout's own text in place.
        if (title != null)
            binding.titleText.text = title
        if (message != null)
            binding.messageText.text = message
        binding.closeButton.setOnClickListener {
            dialog.dismiss()
        }
        binding.confirmButton.setOnClickListener {
            // The listener receives the header cancel view found in the dialog, not the confirm
            // button, and runs before the dismissal.
            listener?.onClick(dialog.findViewById(R.id.alert_header_cancel_btn))
            dialog.dismiss()
        }
        binding.confirmButton.tintRes(R.color.signup_btn)
        dialog.findViewById<View>(R.id.alert_header_cancel_btn).setOnClickListener { dialog.dismiss() }
        return dialog
    }

    protected fun cancelDialog(key: String) {
        // A missing or collected entry is skipped by the safe calls, and the key is removed either
        // way.
        dialogs[key]?.get()?.cancel()
        dialogs.remove(key)
    }

    protected fun dismissAll() {
        // iterate over a copy, cancelDialog removes entries from the map
        for (k in dialogs.keys.toList()) {
            // Only dialogs still showing are cancelled; clear() then drops the entries for hidden
            // or collected ones as well.
            if (dialogs[k]?.get()?.isShowing == true)
                cancelDialog(k)
        }
        dialogs.clear()
    }

    protected fun showCachedDialog(
        key:String,
        createDialogFun:() -> Dialog,
    ) {
        // If the cached dialog was collected, get() returns null and a new dialog is created and
        // cached under the same key.
        val dialog = dialogs[key]?.get() ?: createDialogFun().also {
            dialogs[key] = wrapDialogFunction(it)
        }
        showDialog(dialog)
    }

    protected fun showMessageDialog(msg: String, title: String) {
        // This dialog is not put in the map, so cancelDialog and dismissAll do not reach it.
        createBaseDialog(message = msg, title = title)
    }

    private fun showDialog(dialog: Dialog) {
        if (!dialog.isShowing) dialog.show()
    }

    private object DialogMapFactory : () -> MutableMap<String, WeakReference<Dialog>> {
        override fun invoke() = mutableMapOf<String, WeakReference<Dialog>>()
    }

    private object WeakDialogFactory : (Dialog) -> WeakReference<Dialog> {
        override fun invoke(dialog: Dialog): WeakReference<Dialog> {
            return WeakReference(dialog)
        }
    }

}
