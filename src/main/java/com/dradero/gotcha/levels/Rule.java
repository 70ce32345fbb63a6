package com.dradero.gotcha.levels;

/**
 * Marker interface for the time and spawn rules of a Level.
 */
public interface Rule {
}
