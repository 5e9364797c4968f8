/*
 * Extends List with random access plus the ability to be switched to immutable, to report
 * mutability, and to copy itself into a mutable list of a given capacity.
 */
package unnamed;

import java.util.List;
import java.util.RandomAccess;

public interface ProtobufList<E> extends List<E>, RandomAccess {
  void makeImmutable();
  boolean isMutable();
  ProtobufList<E> mutableCopyWithCapacity(int capacity);
}
