/*
 * One dialog with two modes held in type: PROGRESS shows a bar and a title with the percent, and
 * ERROR shows title, message, retry and close. The mode and texts live in plain fields. The
 * factory methods set them from arguments, they are restored from the saved bundle, and
 * onSaveInstanceState saves them again. render copies them onto whichever views exist, so the
 * setters work before and after the view is created. The listener is not saved, so after
 * recreation it stays null until the host sets it again.
 */
package unnamed

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatDialogFragment
import com.obretro.R

/**
 * The sync dialog: the progress of a running sync, or a failed sync's title and message with
 * retry and close buttons.
 */
class SyncDialogFragment : AppCompatDialogFragment() {

    enum class Type { PROGRESS, ERROR }

    /**
     * The screen that shows the dialog; it closes the dialog and, when it is an ErrorListener,
     * retries the sync.
     */
    interface SyncListener {
        fun dismissLoader()
    }

    interface ErrorListener {
        fun checkConnection()
    }

    var listener: SyncListener? = null

    private var type = Type.PROGRESS
    private var progress = 0
    private var title: String? = null
    private var message: String? = null

    private var titleView: TextView? = null
    private var messageView: TextView? = null
    private var progressBar: ProgressBar? = null
    private var retryButton: Button? = null
    private var closeButton: Button? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A saved bundle wins over the arguments, so progress changed after creation survives
        // recreation instead of going back to the argument's value.
        val state = savedInstanceState ?: arguments
        state?.let {
            // The mode is stored by its ordinal, so reordering Type changes what stored bundles
            // mean.
            type = Type.values()[it.getInt(TYPE_KEY, Type.PROGRESS.ordinal)]
            progress = it.getInt(PROGRESS_KEY, 0)
            title = it.getString(TITLE_KEY)
            message = it.getString(MESSAGE_KEY)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Outside touches never close the dialog; the back button is allowed only in error mode,
        // through render.
        dialog.setCanceledOnTouchOutside(false)
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.dialog_sync, container, false)
        titleView = view.findViewById(R.id.sync_dialog_title)
        messageView = view.findViewById(R.id.sync_dialog_message)
        progressBar = view.findViewById(R.id.sync_dialog_progress)
        retryButton = view.findViewById(R.id.sync_dialog_retry)
        closeButton = view.findViewById(R.id.sync_dialog_close)
        retryButton?.setOnClickListener {
            // The dialog closes first; a listener that is not an ErrorListener gets no retry call.
            dismissSafely()
            (listener as? ErrorListener)?.checkConnection()
        }
        closeButton?.setOnClickListener {
            // With a listener the host closes the dialog through dismissLoader; without one the
            // dialog closes itself.
            listener?.dismissLoader() ?: dismissSafely()
        }
        // Shows whatever the setters or arguments stored before the view existed.
        render()
        return view
    }

    override fun onDestroyView() {
        // Views and click handlers are dropped with the view, so later setter calls only touch
        // nulls and the fragment holds no old views.
        retryButton?.setOnClickListener(null)
        closeButton?.setOnClickListener(null)
        titleView = null
        messageView = null
        progressBar = null
        retryButton = null
        closeButton = null
        super.onDestroyView()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(TYPE_KEY, type.ordinal)
        outState.putInt(PROGRESS_KEY, progress)
        outState.putString(TITLE_KEY, title)
        outState.putString(MESSAGE_KEY, message)
    }

    /**
     * Shows the progress of the running sync, in percent.
     */
    fun setErrorCode(code: Int) {
        type = Type.PROGRESS
        // The code is taken as the percent, e.g. 40 fills the bar to 40 and shows 40 in the title;
        // the call also leaves error mode.
        progress = code
        render()
    }

    fun updateErrorCode(code: Int) {
        setErrorCode(code)
    }

    fun setErrorMessage(title: String, message: String) {
        type = Type.ERROR
        this.title = title
        this.message = message
        render()
    }

    /**
     * A new sync has started: back to progress mode at 0 %.
     */
    fun skip() {
        setErrorCode(0)
    }

    fun dismissSafely() {
        // dismiss after the state is saved would throw, so the state-loss variant is used then; a
        // fragment that is not added is left alone.
        if (isAdded && !isStateSaved) dismiss() else if (isAdded) dismissAllowingStateLoss()
    }

    private fun render() {
        val isError = type == Type.ERROR
        titleView?.text = if (isError) title else getString(R.string.synchronizing_with_percent, progress)
        messageView?.text = message
        messageView?.visibility = if (isError) View.VISIBLE else View.GONE
        progressBar?.visibility = if (isError) View.GONE else View.VISIBLE
        progressBar?.progress = progress
        retryButton?.visibility = if (isError) View.VISIBLE else View.GONE
        closeButton?.visibility = if (isError) View.VISIBLE else View.GONE
        // Only an error dialog can be cancelled with back.
        isCancelable = isError
    }

    companion object {
        private const val TYPE_KEY = "type"
        private const val PROGRESS_KEY = "progress"
        private const val TITLE_KEY = "title"
        private const val MESSAGE_KEY = "message"

        fun newInstance(code: Int?): SyncDialogFragment = SyncDialogFragment().apply {
            arguments = Bundle().apply { putInt(PROGRESS_KEY, code ?: 0) }
        }

        fun newErrorInstance(code: Int?, type: Type, title: String, message: String): SyncDialogFragment =
            SyncDialogFragment().apply {
                arguments = Bundle().apply {
                    putInt(TYPE_KEY, type.ordinal)
                    putInt(PROGRESS_KEY, code ?: 0)
                    putString(TITLE_KEY, title)
                    putString(MESSAGE_KEY, message)
                }
            }
    }
}
