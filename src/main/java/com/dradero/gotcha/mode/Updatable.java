/*
 * Lets callers advance a component by an elapsed delta.
 */
package com.dradero.gotcha.mode;

public interface Updatable {
    void update(float delta);
}
