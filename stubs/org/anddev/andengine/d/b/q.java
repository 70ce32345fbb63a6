/* Stand-in for the AndEngine game engine (no renderer): only what the game calls. */
package org.anddev.andengine.d.b;

/** Preset: scale out to 0 (default duration). */
public class q extends t {
    public q() { super(DEFAULT_DURATION, 1, 0); }
}
