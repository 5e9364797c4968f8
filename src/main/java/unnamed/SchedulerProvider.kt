package unnamed

/**
 * The defaults return the shared schedulers; tests can override them.
 */
interface SchedulerProvider {

    fun mainThreadScheduler(): WorkScheduler {
        return MainThreadSchedulers.mainThread()
    }

    fun computationScheduler(): WorkScheduler {
        return WorkSchedulers.computation()
    }

    fun ioScheduler(): WorkScheduler {
        return WorkSchedulers.io()
    }

    fun io(): WorkScheduler {
        return ioScheduler()
    }
}
