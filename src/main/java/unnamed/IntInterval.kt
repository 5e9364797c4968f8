/*
 * A closed integer interval with step 1, where all empty intervals compare equal.
 */
package unnamed

class IntInterval(start: Int, endInclusive: Int) : IntProgressionBase(start, endInclusive, 1) {

    companion object {
        /**
         * Any interval with first greater than last is empty, and 1..0 is the smallest such case.
         */
        val EMPTY: IntInterval = IntInterval(1, 0)
    }

    override fun isEmpty(): Boolean {
        return first > last
    }

    override fun equals(other: Any?): Boolean {
        if (other !is IntInterval) {
            return false
        }
        // Two empty intervals are equal whatever their bounds, so 5..2 equals 1..0.
        return isEmpty() && other.isEmpty() ||
                (first == other.first && last == other.last)
    }

    override fun hashCode(): Int {
        // Empty intervals all hash to -1, which keeps hashCode consistent with equals; 2..3 hashes
        // to 31*2+3 = 65.
        return if (isEmpty()) -1 else (31 * first + last)
    }

    override fun toString(): String {
        return "$first..$last"
    }

    fun getStart(): Int? {
        return first
    }

    fun getEndInclusive(): Int? {
        return last
    }
}
