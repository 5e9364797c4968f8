package unnamed

/**
 * Wraps a string key so that equality, hash code and toString all delegate to that string. Two
 * instances with the same text are therefore interchangeable as map keys, and EMPTY is a shared
 * instance.
 */
class CacheKey(val key: String) {
    val keyValue: String
        get() = key

    override fun equals(o: Any?): Boolean {
        val otherKey = o as? CacheKey
        return key == otherKey?.key
    }

    override fun hashCode(): Int {
        return key.hashCode()
    }

    override fun toString(): String {
        return key
    }

    companion object {
        @JvmField
        val EMPTY = CacheKey("")
    }
}
