package unnamed

/** Represents disposable resource. */
interface Disposable2 {
    /** Disposes of the resource. */
    fun dispose()

}
