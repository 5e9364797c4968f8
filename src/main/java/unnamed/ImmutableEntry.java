/*
 * Read-only key/value pair that follows the Map.Entry rules for equality and hash code, so it
 * compares equal to, and hashes the same as, any Map.Entry with an equal key and value.
 */
package unnamed;

import java.util.Map;

public final class ImmutableEntry<K, V> implements Map.Entry<K, V> {
  private final K key;
  private final V value;

  private ImmutableEntry(K k, V v2, com.nytimes.android.external.cache.g cause) {
    this.key = k;
    this.value = v2;
    // The cause is only checked, it is not kept.
    com.nytimes.android.external.cache.g checkedCause = NullChecks.checkNotNull(cause);
  }

  public static <K, V> ImmutableEntry<K, V> create(K k, V v2, com.nytimes.android.external.cache.g cause) {
    return new ImmutableEntry<>(k, v2, cause);
  }

  @Override
  public final V setValue(V v2) {
    // Entries cannot change; every call throws.
    throw new UnsupportedOperationException();
  }

  @Override
  public boolean equals(Object obj) {
    boolean isEntry = obj instanceof Map.Entry;
    boolean result = false;
    if (isEntry) {
      Map.Entry entry = (Map.Entry) obj;
      // Accepts any Map.Entry implementation, not only this class, as the Map.Entry contract
      // requires.
      if (EqualityUtils.equal(getKey(), entry.getKey()) && EqualityUtils.equal(getValue(), entry.getValue())) {
        result = true;
      }
    }
    return result;
  }

  @Override
  public final K getKey() {
    return this.key;
  }

  @Override
  public final V getValue() {
    return this.value;
  }

  @Override
  public final int hashCode() {
    K k = getKey();
    V value2 = getValue();
    // A null key or value counts as 0. For example, a key whose hash is 5 with a null value gives
    // 5 ^ 0 = 5.
    return (k == null ? 0 : k.hashCode()) ^ (value2 != null ? value2.hashCode() : 0);
  }

  @Override
  public final String toString() {
    // Produces "key=value", with a null part printed as "null".
    return getKey() + "=" + getValue();
  }
}
