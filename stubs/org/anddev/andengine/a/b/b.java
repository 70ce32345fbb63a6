/* Stand-in for the AndEngine game engine (no renderer): only what the game calls. */
package org.anddev.andengine.a.b;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;

/** Sound factory. */
public class b {
    /** Sound from an asset; the asset must open (else IOException). */
    public static a a(c manager, Context context, String path) throws IOException {
        try (InputStream in = context.getAssets().open(path)) {
            return new a(path);
        }
    }
}
