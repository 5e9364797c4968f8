package unnamed

import java.io.Serializable

/**
 * A discriminated union that encapsulates successful outcome with a value of type [T]
 * or a failure with an arbitrary [Throwable] exception.
 */
class Result2<out T> : Serializable {

    /**
     * Outcomes are raw values: any Failure instance is a failure, and everything else, including
     * null, is a success.
     */
    companion object {
        /**
         * Returns the encapsulated [Throwable] exception if [value] is a [Failure] or `null` otherwise.
         */
        @JvmStatic
        fun exceptionOrNull(value: Any?): Throwable? =
            if (value is Failure) value.exception else null

        /**
         * Returns `true` if [value] represents a failed outcome.
         */
        @JvmStatic
        fun isFailure(value: Any?): Boolean = value is Failure

        /**
         * Returns `true` if [value] represents a successful outcome.
         */
        @JvmStatic
        fun isSuccess(value: Any?): Boolean = value !is Failure

        /**
         * Returns [value] unchanged as the encapsulated outcome.
         */
        @JvmStatic
        fun wrap(value: Any?): Any? = value
    }
    
    class Failure(
        @JvmField
        val exception: Throwable
    ) : Serializable {
        /**
         * Equality and hash follow the wrapped exception, so failures with equal exceptions
         * compare equal.
         */
        override fun equals(o: Any?): Boolean = o is Failure && exception == o.exception
        override fun hashCode(): Int = exception.hashCode()
        override fun toString(): String = "Failure($exception)"
    }
}
