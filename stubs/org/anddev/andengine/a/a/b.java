/* Stand-in for the AndEngine game engine (no renderer): only what the game calls. */
package org.anddev.andengine.a.a;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;

import java.io.IOException;

/** Music factory. */
public class b {
    /** Music from an asset: a MediaPlayer prepared on the asset's file descriptor. */
    public static a a(MusicManager manager, Context context, String path) throws IOException {
        MediaPlayer player = new MediaPlayer();
        try (AssetFileDescriptor fd = context.getAssets().openFd(path)) {
            player.setDataSource(fd.getFileDescriptor(), fd.getStartOffset(), fd.getLength());
        }
        player.prepare();
        return new a(player);
    }
}
