package unnamed

import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher

/**
 * Runs the commit once typing has paused for COMMIT_DELAY_MILLIS; every edit restarts the wait.
 */
class CommitTextWatcher(private val onCommit: () -> Unit) : TextWatcher {

    private val handler = Handler(Looper.getMainLooper())
    private val commit = Runnable { onCommit() }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        handler.removeCallbacks(commit)
        handler.postDelayed(commit, COMMIT_DELAY_MILLIS)
    }

    /**
     * Drops a commit that is still waiting.
     */
    fun cancel() {
        handler.removeCallbacks(commit)
    }

    companion object {
        private const val COMMIT_DELAY_MILLIS = 500L
    }
}
