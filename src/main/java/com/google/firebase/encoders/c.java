package com.google.firebase.encoders;

import java.io.IOException;

import unnamed.FieldInfo;

/** A context for encoding fields of an object. */
public interface c {
    /**
     * Every method returns a context, so field writes can be chained.
     */
    c a(FieldInfo field, Object value) throws IOException;

    c d(FieldInfo field, boolean value) throws IOException;

    c e(FieldInfo field, int value) throws IOException;

    c f(FieldInfo field, long value) throws IOException;
}
