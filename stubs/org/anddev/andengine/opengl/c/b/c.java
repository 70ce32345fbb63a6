/* Stand-in for the AndEngine game engine (no renderer): only what the game calls. */
package org.anddev.andengine.opengl.c.b;

import android.content.Context;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

/** Texture region factory: regions take their asset's real size. */
public class c {
    /**
     * The texture argument is ignored here; AndEngine's factory places the asset's picture on that
     * texture, while this one only records its path and size.
     */
    public static b a(org.anddev.andengine.opengl.c.a_2 texture, Context context, String path) {
        int[] size = size(context, path);
        return new b(path, size[0], size[1]);
    }

    public static d a(org.anddev.andengine.opengl.c.a_2 texture, Context context, String path, int columns, int rows) {
        int[] size = size(context, path);
        return new d(path, size[0], size[1], columns, rows);
    }

    private static int[] size(Context context, String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        try (InputStream in = context.getAssets().open(path)) {
            BitmapFactory.decodeStream(in, null, options);
        } catch (IOException e) {
            throw new RuntimeException("Cannot load texture " + path, e);
        }
        if (options.outWidth <= 0 || options.outHeight <= 0) throw new RuntimeException("Cannot decode texture " + path);
        return new int[] {options.outWidth, options.outHeight};
    }
}
