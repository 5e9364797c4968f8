package unnamed

/**
 * Callbacks for an operation's start, steps, progress, retries, cancellation and result.
 */
interface ResultCallback2<R> {

    fun onStart(field2: Field2?, value: R)

    fun onNext(field2: Field2?, step: Operation<*>.Step?, value: Any?)

    fun onProgress(percent: Int)

    fun onResult(field2: Field2?, value: R)

    fun onRetry(count: Int)

    fun onCancel()

    fun onItems(items: List<*>?)

    fun onComplete(field2: Field2?, step: Operation<*>.Step?)

    fun onValue(value: Any)
}
