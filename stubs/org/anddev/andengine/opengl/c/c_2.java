/* Stand-in for the AndEngine game engine (no renderer): only what the game calls. */
package org.anddev.andengine.opengl.c;

/** Texture manager (nothing to load without a renderer). */
public class c_2 {
    public void a(a_2... textures) {}
}
