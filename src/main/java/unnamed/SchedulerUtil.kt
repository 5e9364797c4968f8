/*
 * Both functions end in RxSchedulers.singleSchedulers, so changing that pairing changes them too.
 */
package unnamed

/**
 * The scheduler pair a Single works and answers on, under the names its callers use.
 */
object SchedulerUtil {

    /**
     * Works on the io scheduler and answers on the main thread.
     */
    @JvmStatic
    fun <T> ioOrMain(schedulerProvider: SchedulerProvider): SingleTransformer<T, T> =
        RxSchedulers.singleSchedulers(schedulerProvider)

    /**
     * Returns the same transformer as ioOrMain under another name.
     */
    @JvmStatic
    fun <T> applySchedulers(schedulerProvider: SchedulerProvider): SingleTransformer<T, T> =
        ioOrMain(schedulerProvider)
}
