/*
 * Interface whose default methods supply RxJava schedulers for the main thread, for computation
 * and for I/O. Implementers can override any of them.
 */
package unnamed

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers

interface SchedulerProvider {

    fun mainThreadScheduler(): Scheduler {
        return AndroidSchedulers.mainThread()
    }

    fun computationScheduler(): Scheduler {
        return Schedulers.computation()
    }

    fun ioScheduler(): Scheduler {
        return Schedulers.io()
    }

    /**
     * Delegates to ioScheduler, so overriding ioScheduler also changes what io returns.
     */
    fun io(): Scheduler {
        return ioScheduler()
    }
}
