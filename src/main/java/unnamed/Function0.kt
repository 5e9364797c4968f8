package unnamed

/** A function that takes 0 arguments. */
public interface Function0<out R> : ResultCallback<R> {
    /** Invokes the function. */
    public operator fun invoke(): R
}
