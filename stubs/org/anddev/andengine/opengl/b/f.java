/* Stand-in for the AndEngine game engine (no renderer): only what the game calls. */
package org.anddev.andengine.opengl.b;

import java.awt.Font;

/** Font with a colour and an outline (stroke) width. */
public class f extends a {
    private final int color, stroke;

    f(Font font, int color, int stroke) {
        super(font);
        this.color = color;
        this.stroke = stroke;
    }
}
