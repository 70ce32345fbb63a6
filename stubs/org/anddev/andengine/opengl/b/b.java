/* Stand-in for the AndEngine game engine (no renderer): only what the game calls. */
package org.anddev.andengine.opengl.b;

import android.content.Context;

import java.awt.Font;
import java.awt.FontFormatException;
import java.io.IOException;
import java.io.InputStream;

/** Font factory. */
public class b {
    /** Font from a TTF asset: size, ARGB colour, outline width. */
    public static f a(org.anddev.andengine.opengl.c.a_2 texture, Context context, String path, float size, int color, int stroke) {
        try (InputStream in = context.getAssets().open(path)) {
            return new f(Font.createFont(Font.TRUETYPE_FONT, in).deriveFont(size), color, stroke);
        } catch (IOException | FontFormatException e) {
            throw new RuntimeException("Cannot load font " + path, e);
        }
    }
}
