package unnamed

object StackPathFormatter {
    /**
     * Builds the *$.foo[0].bar* style path from the scope stack, the names and the indices.
     */
    fun buildPath(stackSize: Int, stack: IntArray, pathNames: Array<String?>, pathIndices: IntArray): String {
        val result = StringBuilder()
        result.append('$')
        // Only the first stackSize entries are read; other scope codes add nothing.
        for (i in 0 until stackSize) {
            when (stack[i]) {
                // array scopes
                1, 2 -> {
                    result.append('[')
                    result.append(pathIndices[i])
                    result.append(']')
                }
                // object scopes
                3, 4, 5 -> {
                    result.append('.')
                    // A null name still emits the dot: stack [1,3] with index 0 gives "$[0].".
                    if (pathNames[i] != null) {
                        result.append(pathNames[i])
                    }
                }
            }
        }
        return result.toString()
    }
}
