/*
 * Static map helpers that each forward to MapsJvm, MapsCore or MapsBase with the same arguments
 * and return that result unchanged, so this class adds no behaviour of its own.
 */
package unnamed;

import java.util.List;
import java.util.Map;

public final class MapsKt extends MapsBase {
    public static int mapCapacity(int i) {
        return MapsJvm.mapCapacity(i);
    }

    public static <K, V> Map<K, V> mapOf(Pair<? extends K, ? extends V> pair) {
        return MapsJvm.mapOf(pair);
    }

    public static <K, V> Map<K, V> emptyMap() {
        return MapsCore.emptyMap();
    }

    /**
     * Uses the raw Map type, so the pairs' key and value types are not checked here.
     */
    public static Map mapOfPairs(Pair... pairArr) {
        return MapsCore.mapOfPairs(pairArr);
    }

    public static <K, V> Map<K, V> plusMap(Map<? extends K, ? extends V> map, Map<? extends K, ? extends V> map2) {
        return MapsCore.plusMap(map, map2);
    }

    public static <K, V> Map<K, V> toMapFromPairs(Iterable<? extends Pair<? extends K, ? extends V>> iterable) {
        return MapsCore.toMapFromPairs(iterable);
    }

    public static <K, V> Map<K, V> toMapCopy(Map<? extends K, ? extends V> map) {
        return MapsCore.toMapCopy(map);
    }

    public static <K, V> Map<K, V> toMutableCopy(Map<? extends K, ? extends V> map) {
        return MapsCore.toMutableCopy(map);
    }

    /**
     * Calls the inherited MapsBase method through its class name.
     */
    public static <K, V> List<Pair<K, V>> toPairList(Map<? extends K, ? extends V> map) {
        return MapsBase.toPairList(map);
    }
}
