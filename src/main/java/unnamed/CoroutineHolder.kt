package unnamed

object CoroutineHolder {
    val scope: CoroutineDispatcher = DispatcherFactory.createDefault()

    init {
        // Load the unconfined and IO dispatchers together with this holder
        val unconfined = UnconfinedDispatcher
        // Touching these here forces them to initialize when this holder is first accessed.
        DefaultIoScheduler.io()
    }

    val dispatcher: MainCoroutineDispatcher
        get() = MainDispatcherHolder.dispatcher
}
