/* Stand-in for the AndEngine game engine (no renderer): only what the game calls. */
package org.anddev.andengine.d.b;

/** Preset: fade out (0.5 s). */
public class h extends a {
    public h() { super(0.5f, 1, 0, null, (byte) 0); }
}
