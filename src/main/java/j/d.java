/*
 * Multiplies two longs exactly, returning the product or throwing ArithmeticException when it does
 * not fit in 64 bits.
 */
package j$.lang;

public abstract class d {
    public static long e(long first, long second) {
        int numberOfLeadingZeros = Long.numberOfLeadingZeros(first);
        int numberOfLeadingZeros2 = numberOfLeadingZeros + Long.numberOfLeadingZeros(~first);
        int numberOfLeadingZeros3 = Long.numberOfLeadingZeros(second) + numberOfLeadingZeros2;
        int numberOfLeadingZeros4 = Long.numberOfLeadingZeros(~second) + numberOfLeadingZeros3;
        // The four leading-zero counts add up to the spare sign bits of both factors: above 65 the
        // product surely fits, and below 64 it surely overflows. For example, -1 times
        // Long.MIN_VALUE sums to 65 and is rejected by the final check.
        if (numberOfLeadingZeros4 > 65) {
            return first * second;
        }
        if (numberOfLeadingZeros4 < 64) {
            throw new ArithmeticException();
        }
        boolean secondNotMin = true;
        boolean firstNonNegative = first >= 0;
        if (second == Long.MIN_VALUE) {
            secondNotMin = false;
        }
        if (firstNonNegative | secondNotMin) {
            long product = first * second;
            if (first == 0 || product / first == second) {
                return product;
            }
        }
        throw new ArithmeticException();
    }
}
