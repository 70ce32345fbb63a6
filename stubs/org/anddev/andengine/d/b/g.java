/* Stand-in for the AndEngine game engine (no renderer): only what the game calls. */
package org.anddev.andengine.d.b;

/** Preset: fade in (0.5 s). */
public class g extends a {
    public g() { super(0.5f, 0, 1, null, (byte) 0); }
}
