/*
 * Adapts int[] to the ArrayPool contract: allocates zero-filled arrays, reads their length, and
 * reports 4 bytes per element, the size of a Java int.
 */
package unnamed;

public final class IntArrayPool implements ArrayPool<int[]> {
    @Override
    public final String getTag() {
        return "IntegerArrayPool";
    }

    @Override
    public final int getArrayLength(int[] array) {
        return array.length;
    }

    @Override
    public final int[] newArray(int length) {
        return new int[length];
    }

    @Override
    public final int getElementSizeInBytes() {
        return 4;
    }
}
