/*
 * A self-typed contract in which a throwable type can create a new throwable of its own type.
 */
package unnamed

interface ThrowableFactory<T>
        where T : Throwable,
              T : ThrowableFactory<T> {

    fun createThrowable(): T
}
