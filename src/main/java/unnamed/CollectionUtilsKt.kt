package unnamed

// Returns this array as is when unbox is set and it is already an Object[], otherwise a copy typed as Object[]
@Suppress("UNCHECKED_CAST")
fun <T> Array<T>.toObjectArray(unbox: Boolean): Array<Any?> {
    // Only an exact Object[] class is reused, so a String[] is copied even when unbox is set.
    return if (!unbox || this::class.java != Array<Any>::class.java)
        java.util.Arrays.copyOf(this, size, Array<Any>::class.java)
    else this as Array<Any?>
}

fun <T> T.asSingletonList(): List<T> = java.util.Collections.singletonList(this)
