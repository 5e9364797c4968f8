package unnamed

/**
 * A result callback that also maps one argument to a result.
 */
interface UnaryFunction<P1, R> : ResultCallback<R> {
    fun invoke(argument: P1): R
}
