/* Stand-in for the AndEngine game engine (no renderer): only what the game calls. */
package org.anddev.andengine.d.c;

/** Rectangle. */
public class b extends org.anddev.andengine.d.e.Shape {
    public b(float x, float y, float width, float height) { super(x, y, width, height); }

    /** Sets it up as a half-transparent overlay. */
    public void dJ() { setAlpha(0.5f); }
}
