/*
 * Wraps an iterator of strings, passing hasNext straight through and wrapping each element
 * returned by next in a new JsString; an element that is not a String throws ClassCastException.
 */
package unnamed;

import java.util.Iterator;

final class StringIterator implements Iterator {
    final Iterator delegate;

    StringIterator(Iterator delegate) {
        this.delegate = delegate;
    }

    @Override
    public final boolean hasNext() {
        return this.delegate.hasNext();
    }

    @Override
    public final Object next() {
        return new JsString((String) this.delegate.next());
    }
}
