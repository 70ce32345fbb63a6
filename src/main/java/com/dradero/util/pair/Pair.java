/*
 * Holds two untyped values in public final fields, set once in the constructor.
 */
package com.dradero.util.pair;

public final class Pair {
    public final Object first;
    public final Object second;

    public Pair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
