/* Stand-in for the AndEngine game engine (no renderer): only what the game calls. */
package org.anddev.andengine.opengl.c;

/** Texture options presets. */
public class d {
    /** Default (bilinear). */
    public static final d nt = new d();
    /** Second preset (nearest). */
    public static final d nv = new d();
}
