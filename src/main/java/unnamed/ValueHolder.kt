package unnamed

interface ValueHolder<T> {

    val value: T
}
