/*
 * Context element that carries an optional name and exposes a companion Key for lookup in an
 * execution context. Equality and hash use only the name.
 */
package unnamed

class CoroutineNameElement protected constructor() : ContextElementBase(null) {

    companion object Key : ExecutionContext.Key<CoroutineNameElement>

    var name: String? = null
        private set

    override fun toString(): String = "CoroutineName($name)"

    /**
     * Two elements are equal when their names are equal, including when both names are null.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true // fast path
        if(other !is CoroutineNameElement) return  false

        if(name != other.name) return false
        return true
    }

    override fun hashCode(): Int {
        // Zero when name is null.
        return name?.hashCode() ?: 0
    }
}
