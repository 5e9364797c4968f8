package unnamed

interface ValueHolder<T> {

    fun getValue(): T
}
