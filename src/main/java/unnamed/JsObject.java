/*
 * Models a script object as a string-keyed map of values. Reading an absent key yields UNDEFINED,
 * and writing null deletes the key. Method calls other than toString are handed to JsUtils with
 * this object as receiver. copy duplicates entries one level deep, and equals and hashCode follow
 * the property map.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class JsObject implements JsValue, JsNative {
    
    final Map<String,JsValue> properties = new HashMap<>();

    public final List<String> keys() {
        return new ArrayList<>(properties.keySet());
    }

    @Override
    public final boolean hasProperty(final String key) {
        return properties.containsKey(key);
    }

    @Override
    public final Iterator<JsValue> iterator() {
        return JsUtils.propertyIterator(properties);
    }

    @Override
    public JsValue call(final String method, final JsContext context, final List<JsValue> arguments) {
        if ("toString".equals(method)) {
            return new JsString(this.toString());
        }

        return JsUtils.callMethod(this, new JsString(method), context, arguments);
    }

    @Override
    public final JsValue getProperty(final String key) {
        // containsKey is checked first so a missing key gives UNDEFINED rather than null; stored
        // values are not null because setProperty removes the key instead of storing null.
        return properties.containsKey(key) ? properties.get(key) : JsValue.UNDEFINED;
    }

    @Override
    public final void setProperty(final String key, final JsValue value) {
        // Null works as delete: after setProperty("a", null), hasProperty("a") is false and
        // getProperty("a") returns UNDEFINED.
        if (value == null) {
            properties.remove(key);
        }
        else {
            properties.put(key, value);
        }
    }

    @Override
    public final JsValue copy() {
        final JsObject copy = new JsObject();
        for (Map.Entry<String,JsValue> entry : properties.entrySet()) {
            // JsNative values are shared by reference with the copy. JsObject itself implements
            // JsNative, so a nested object is shared too; only non-native values get their own
            // copy.
            if (entry.getValue() instanceof JsNative) {
                copy.properties.put(entry.getKey(), entry.getValue());
            } else {
                copy.properties.put(entry.getKey(), entry.getValue().copy());
            }
        }

        return copy;
    }

    @Override
    public final Boolean toBoolean() {
        // Every object is truthy, including one with no properties.
        return true;
    }

    @Override
    public final Double toNumber() {
        return Double.NaN;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("{");

        if (!properties.isEmpty()) {
            // Keys come out in HashMap order, which is not insertion order; each value is
            // formatted through its own toString.
            for (String key : properties.keySet()) {
                sb.append(String.format("%s: %s,", key, properties.get(key)));
            }

            // Each entry ends with a comma and the last one is removed here: for a single key a
            // holding 1, "{a: 1," becomes "{a: 1" before the closing brace is added.
            sb.deleteCharAt(sb.lastIndexOf(","));
        }

        return sb.append("}").toString();
    }

    @Override
    public final String toJsString() {
        return "[object Object]";
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) return true;
        if (!(o instanceof JsObject)) return false;
        final JsObject jsObject = (JsObject) o;
        return properties.equals(jsObject.properties);
    }

    @Override
    public final int hashCode() {
        return properties.hashCode();
    }
}
