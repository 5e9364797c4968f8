/*
 * Click listener that drops clicks arriving within intervalMillis of the last accepted one. With
 * the default 1000 ms, a click 400 ms after an accepted one never reaches the callback.
 */
package unnamed

import android.os.SystemClock
import android.view.View

open class DebouncedClickListener(
    private var intervalMillis: Long = 1000,
    private val onSafeCLick: (View) -> Unit
) : View.OnClickListener {
    private var lastClickTime: Long = 0

    override fun onClick(v: View) {
        val elapsed = SystemClock.elapsedRealtime() - lastClickTime
        if (elapsed < intervalMillis) return

        lastClickTime = SystemClock.elapsedRealtime()
        onSafeCLick.invoke(v)
    }
}
