/*
 * Listener for the stages of a response: start, per-step values, progress percent, retries,
 * cancellation, item lists, result and completion.
 */
package unnamed

import com.apollographql.apollo.api.ResponseField

interface ResultCallback2<R> {

    fun onStart(field2: ResponseField?, value: R)

    fun onNext(field2: ResponseField?, step: Operation<*>.Step?, value: Any?)

    fun onProgress(percent: Int)

    fun onResult(field2: ResponseField?, value: R)

    fun onRetry(count: Int)

    fun onCancel()

    fun onItems(items: List<*>?)

    fun onComplete(field2: ResponseField?, step: Operation<*>.Step?)

    fun onValue(value: Any)
}
