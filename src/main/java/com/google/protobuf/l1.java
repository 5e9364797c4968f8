/*
 * Presents another RawStringList as a read-only List of String. get, size, S, z and both iterators
 * forward straight to the wrapped list, so later changes made through that list show through this
 * view. Every mutator written here throws UnsupportedOperationException. The add, set and remove
 * inherited from AbstractList already throw by default, so only iterator removal, list-iterator
 * set and add, and r are overridden to refuse changes.
 */
package com.google.protobuf;

import java.util.AbstractList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

import unnamed.RawStringList;

/** An unmodifiable view of another string list. */
public class l1 extends AbstractList<String>
        implements RawStringList, RandomAccess {

    /**
     * The wrapped list; every read goes to it and nothing in this class changes it.
     */
    private final RawStringList n;

    public l1(RawStringList n) {
        this.n = n;
    }

    @Override
    public String get(int index) {
        // An element that is not a String makes this cast throw ClassCastException.
        return (String) n.get(index);
    }

    @Override
    public int size() {
        return n.size();
    }

    @Override
    public Object S(int index) {
        return n.S(index);
    }

    @Override
    public List<?> z() {
        return n.z();
    }

    @Override
    public RawStringList L() {
        // The view is already unmodifiable, so it returns itself rather than wrapping again.
        return this;
    }

    @Override
    public Iterator<String> iterator() {
        return new Iterator<String>() {
            // This field shadows the outer n, so the wrapped list has to be reached as l1.this.n.
            Iterator<String> n = l1.this.n.iterator();

            @Override
            public boolean hasNext() {
                return n.hasNext();
            }

            @Override
            public String next() {
                return n.next();
            }

            @Override
            public void remove() {
                throw new UnsupportedOperationException();
            }

        };
    }

    @Override
    public ListIterator<String> listIterator(final int index) {
        return new ListIterator<String>() {
            // An index outside the list is left for the wrapped list's listIterator to reject.
            ListIterator<String> n = l1.this.n.listIterator(index);

            @Override
            public boolean hasNext() {
                return n.hasNext();
            }

            @Override
            public String next() {
                return n.next();
            }

            @Override
            public boolean hasPrevious() {
                return n.hasPrevious();
            }

            @Override
            public String previous() {
                return n.previous();
            }

            @Override
            public int nextIndex() {
                return n.nextIndex();
            }

            @Override
            public int previousIndex() {
                return n.previousIndex();
            }

            @Override
            public void remove() {
                throw new UnsupportedOperationException();
            }

            @Override
            public void set(String o) {
                throw new UnsupportedOperationException();
            }

            @Override
            public void add(String o) {
                throw new UnsupportedOperationException();
            }

        };
    }

    @Override
    public void r(h element) {
        throw new UnsupportedOperationException();
    }

}
