/* Stand-in for the AndEngine game engine (no renderer): only what the game calls. */
package org.anddev.andengine.opengl.c;

/** Texture (its size only; nothing is uploaded). */
public class a_2 {
    private final int width, height;

    public a_2(int width, int height, d options, int unused) {
        this.width = width;
        this.height = height;
    }
}
