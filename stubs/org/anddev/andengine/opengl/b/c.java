/* Stand-in for the AndEngine game engine (no renderer): only what the game calls. */
package org.anddev.andengine.opengl.b;

/** Font manager (nothing to load without a renderer). */
public class c {
    public void b(a font) {}
}
