/* Stand-in for the AndEngine game engine (no renderer): only what the game calls. */
package org.anddev.andengine.opengl.c.b;

/** Texture region: an asset's picture and its size. */
public class b {
    final String path;
    final int width, height;

    b(String path, int width, int height) {
        this.path = path;
        this.width = width;
        this.height = height;
    }

    public String getAssetPath() { return path; }
    public int getWidth() { return width; }
    public int getHeight() { return height; }
    /** Copy. */
    public b eI() { return new b(path, width, height); }
}
