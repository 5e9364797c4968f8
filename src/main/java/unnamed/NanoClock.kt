package unnamed

/**
 * Singleton Clock whose now() returns System.nanoTime(), a monotonic reading meant for measuring
 * elapsed time rather than wall-clock time.
 */
object NanoClock : Clock() {
    override fun now(): Long {
        return System.nanoTime()
    }
}
