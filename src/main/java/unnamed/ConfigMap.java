/*
 * Lookup-only wrapper over a string-to-string map with no mutators. get gives the map's value or
 * null when the key is absent, and EMPTY wraps an immutable empty map.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

public final class ConfigMap {

    public static final ConfigMap EMPTY = new ConfigMap(Collections.<String, String>emptyMap());
    private final Map<String, String> values;

    ConfigMap(Map<String, String> values) {
        this.values = values;
    }

    public String get(String key) {
        return values.get(key);
    }

    public Set<String> keys() {
        return values.keySet();
    }
}
