/*
 * Collects throwables into an AtomicReference shared by concurrent callers and closes it with a
 * sentinel, alongside two helpers that rethrow or convert a Throwable. addThrowable keeps adding
 * until terminate swaps in TERMINATED; after that every add is refused.
 */
package unnamed;

import io.reactivex.exceptions.CompositeException;

import java.util.concurrent.atomic.AtomicReference;

public final class ExceptionHelper
{

    public static final Throwable TERMINATED = new TerminatedThrowable();

    public static <T> boolean addThrowable(AtomicReference<Throwable> field, Throwable exception)
    {

        Throwable c;

        // Retries until the compare-and-set wins, so no concurrent add is lost; a second error
        // joins the first in a CompositeException.
        for(; ; )
        {

            c = field.get();

            if(c == TERMINATED)
            {
                return false;
            }

            Throwable next;
            if(c == null)
            {
                next = exception;
            } else
            {
                next = new CompositeException(c, exception);
            }

            if(field.compareAndSet(c, next))
            {
                return true;
            }

        }
    }

    public static <T> Throwable terminate(AtomicReference<Throwable> field)
    {

        Throwable last = field.get();

        if(last != TERMINATED)
        {
            // getAndSet gives the collected throwable to exactly one caller, and later calls get
            // TERMINATED back.
            last = field.getAndSet(TERMINATED);
        }

        return last;
    }

    public static <E extends Throwable> Exception asException(Throwable e) throws E
    {

        if(e instanceof Exception)
        {
            return (Exception) e;
        }

        // Relies on erasure of E, so a non-Exception throwable is thrown without a checked
        // declaration.
        throw (E) e;
    }

    public static RuntimeException wrapUnchecked(Throwable e)
    {

        if(e instanceof Error)
        {
            throw (Error) e;
        }

        if(e instanceof RuntimeException)
        {
            return (RuntimeException) e;
        }

        return new RuntimeException(e);

    }

    static final class TerminatedThrowable extends Throwable
    {

        TerminatedThrowable()
        {
            super("No further exceptions");
        }

        /**
         * Skips capturing a stack trace for the shared sentinel, which serves only as an identity
         * marker.
         */
        @Override
        public Throwable fillInStackTrace()
        {
            return this;
        }

    }

}
