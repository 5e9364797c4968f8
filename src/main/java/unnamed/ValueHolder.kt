package unnamed

/**
 * A value made on first use: Kotlin's Lazy.
 */
typealias ValueHolder<T> = Lazy<T>
