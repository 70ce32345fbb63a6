/* Stand-in for the AndEngine game engine (no renderer): only what the game calls. */
package org.anddev.andengine.opengl.b;

import java.awt.Font;
import java.awt.font.FontRenderContext;

/**
 * Font: measures text with the TTF it was loaded from. Uses java.awt.Font, which measures real
 * glyph widths on the JVM (Robolectric's default Paint only counts characters).
 */
public class a {
    private static final FontRenderContext CONTEXT = new FontRenderContext(null, true, true);
    private final Font font;

    a(Font font) { this.font = font; }

    public float measure(String line) { return (float) font.getStringBounds(line, CONTEXT).getWidth(); }
    public float getLineHeight() { return font.getLineMetrics("Ag", CONTEXT).getHeight(); }
}
