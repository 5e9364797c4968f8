/*
 * Exposes static int and long helpers by forwarding each call, with its arguments in the same
 * order, to the same-named static method on MathHelpersBase, which it also extends; every result,
 * including range and interval objects, comes straight from there.
 */
package unnamed;

public final class MathHelpers extends MathHelpersBase {
    public static int minInt(int first, int second) {
        // The call is qualified with MathHelpersBase because an unqualified minInt here would
        // resolve to this very method and recurse forever; the same holds for each method below.
        return MathHelpersBase.minInt(first, second);
    }
    
    public static long minLong(long first, long second) {
        return MathHelpersBase.minLong(first, second);
    }
    
    public static int maxInt(int first, int second) {
        return MathHelpersBase.maxInt(first, second);
    }
    
    public static long maxLong(long first, long second) {
        return MathHelpersBase.maxLong(first, second);
    }
    
    public static int clampInt(int x, int min, int max) {
        return MathHelpersBase.clampInt(x, min, max);
    }
    
    public static IntRange createRange(int val1, int val2) {
        return MathHelpersBase.createRange(val1, val2);
    }
    
    public static IntRange shiftRange(IntRange range, int offset) {
        return MathHelpersBase.shiftRange(range, offset);
    }
    
    public static IntInterval createInterval(int val1, int val2) {
        return MathHelpersBase.createInterval(val1, val2);
    }
}
