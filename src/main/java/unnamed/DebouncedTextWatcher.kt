/*
 * Runs a callback once the user stops typing. afterTextChanged pushes the current text into a
 * subject, and the callback runs on the main thread only after 50 ms pass with no newer text and
 * only if that text differs from the last text delivered. The subscription starts when the watcher
 * is constructed and runs until dispose() is called.
 */
package unnamed

import android.text.Editable
import android.text.TextWatcher
import java.util.concurrent.TimeUnit
import io.reactivex.subjects.PublishSubject

class DebouncedTextWatcher(private val callback: () -> Unit) : TextWatcher {
    private val subject: PublishSubject<String> = PublishSubject.create()
    private val disposable: Disposable = subject.debounce(50L, TimeUnit.MILLISECONDS)
        .distinctUntilChanged()
        .subscribeOn(AndroidSchedulers.mainThread())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(this::onDebounced)

    override fun afterTextChanged(editable: Editable?) {
        editable?.let {
            subject.onNext(it.toString())
        }
    }

    override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {
    }

    fun dispose() {
        if (!disposable.isDisposed) {
            disposable.dispose()
        }
    }

    /**
     * The debounced text itself is not passed to the callback.
     */
    private fun onDebounced(s: String) {
        callback()
    }
}
