/* Stand-in for the AndEngine game engine (no renderer): only what the game calls. */
package org.anddev.andengine.a.a;

import android.media.MediaPlayer;

/** Music on a MediaPlayer. */
public class a {
    private final MediaPlayer player;
    private boolean looping;

    a(MediaPlayer player) {
        this.player = player;
        // Loops by restarting on completion: MediaPlayer.setLooping makes Robolectric's
        // ShadowMediaPlayer double its pending events on every loop.
        player.setOnCompletionListener(p -> { if (looping) p.start(); });
    }

    public MediaPlayer dj() { return player; }
    public void play() { player.start(); }
    public void stop() { player.stop(); }
    /** Rewinds. */
    public void dl() { player.seekTo(0); }
    /** Loops. */
    public void dk() { looping = true; }
}
