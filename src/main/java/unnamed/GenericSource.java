/*
 * Combines ValueSource and Closeable2 into one type without adding members.
 */
package unnamed;

public interface GenericSource<T> extends ValueSource<T>, Closeable2 {

}
