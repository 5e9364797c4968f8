/*
 * Holds ten int slots and a bitmask of the slots that have been set. Getters check the bit and
 * fall back to a default for unset slots. For example, put(4, 9) sets bit 1 shl 4 = 16, so
 * getSlot4() returns 9 and count() returns 1. A fresh instance instead returns Int.MAX_VALUE from
 * getSlot4().
 */
package unnamed

class IntSlots {
    companion object {
        const val SLOT_1 = 1
        const val SLOT_4 = 4
        const val SLOT_5 = 5
        const val SLOT_7 = 7
    }

    private var presenceMask: Int = 0
    private val values = IntArray(10)

    /**
     * Ignores the mask, so an unset slot reads 0. A slot outside 0..9 throws
     * ArrayIndexOutOfBoundsException.
     */
    fun valueAt(slot: Int): Int = values[slot]
    fun getSlot1(): Int = if ((presenceMask and (1 shl SLOT_1)) != 0) values[SLOT_1] else -1
    fun getSlot7(): Int = if ((presenceMask and (1 shl SLOT_7)) != 0) values[SLOT_7] else (65536 - 1)
    fun getSlot4(): Int = if ((presenceMask and (1 shl SLOT_4)) != 0) values[SLOT_4] else (Int.MAX_VALUE)
    fun getSlot5OrDefault(default: Int): Int = if ((presenceMask and (1 shl SLOT_5)) != 0) values[SLOT_5] else default
    fun hasValue(slot: Int): Boolean = (presenceMask and (1 shl slot)) != 0
    /**
     * Copies only the slots set in other and overwrites any values already there.
     */
    fun putAll(other: IntSlots) {
        for (i in 0 until 10) {
            if (other.hasValue(i)) put(i, other.valueAt(i))
        }
    }
    fun put(slot: Int, value: Int): IntSlots {
        // An out-of-range slot is ignored silently, and the instance is still returned so calls
        // can be chained.
        if (slot < 0 || slot >= values.size) {
            return this
        }
        presenceMask = presenceMask or (1 shl slot)
        values[slot] = value
        return this
    }
    fun count(): Int = Integer.bitCount(presenceMask)
}
