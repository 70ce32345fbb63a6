/* Stand-in for the AndEngine game engine (no renderer): only what the game calls. */
package org.anddev.andengine.d.b;

/** Preset: one full spin (default duration). */
public class s extends v {
    public s() { super(360); }
}
