/* Stand-in for the AndEngine game engine (no renderer): only what the game calls. */
package org.anddev.andengine.a.b;

/** Sound: keeps its state (no playback under the stand-in). */
public class a {
    private final String path;
    private boolean playing, looping;
    private float volume = 1;

    a(String path) { this.path = path; }

    public void play() { playing = true; }
    public void stop() { playing = false; }
    public void l(float volume) { this.volume = volume; }
    /** Loops. */
    public void dk() { looping = true; }
}
