/*
 * Signals that an objective cannot perform the named action, naming both.
 */
package com.dradero.gotcha.mode;

public final class IncompatibleModeException extends RuntimeException {
    public IncompatibleModeException(Objective objective, String action) {
        super(objective.toString() + "is not compatible with " + action + "!");
    }
}
