/* Stand-in for the AndEngine game engine (no renderer): only what the game calls. */
package org.anddev.andengine.opengl.c.b;

/** Tiled texture region: columns x rows tiles of equal size. */
public class d extends b {
    private final int columns, rows;

    d(String path, int width, int height, int columns, int rows) {
        super(path, width, height);
        this.columns = columns;
        this.rows = rows;
    }

    /** Tile width and height. */
    public int eJ() { return width / columns; }
    public int eK() { return height / rows; }
    public int getTileCount() { return columns * rows; }
    /** Copy. */
    public d eN() { return new d(path, width, height, columns, rows); }
}
