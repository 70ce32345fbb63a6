/* Stand-in for the AndEngine game engine (no renderer): only what the game calls. */
package org.anddev.andengine.c.c;

/** Engine options (nothing to configure without a renderer). */
public class a_2 {
    public a_2(b orientation, org.anddev.andengine.c.c.a.b resolutionPolicy, org.anddev.andengine.c.a.a camera) {}

    /** Needs sound. */
    public a_2 dC() { return this; }
    /** Needs music. */
    public a_2 dD() { return this; }
}
