/* Stand-in for the AndEngine game engine (no renderer): only what the game calls. */
package org.anddev.andengine.d.f;

import java.util.Arrays;

/** Tiled, animated sprite: one tile of its region shows at a time. */
public class a extends org.anddev.andengine.d.e.Shape {
    private final org.anddev.andengine.opengl.c.b.d region;
    private int tile;
    private boolean animating;
    private long[] durations;
    private int first, count, position, loopsLeft;
    private float elapsedMs;
    private b listener;

    public a(float x, float y, org.anddev.andengine.opengl.c.b.d region) {
        super(x, y, region.eJ(), region.eK());
        this.region = region;
    }

    public org.anddev.andengine.opengl.c.b.d getTextureRegion() { return region; }
    public int getCurrentTileIndex() { return tile; }
    public void B(int index) { tile = index; }
    public void em() { animating = false; }

    /** Loops tiles 0..n-1, one duration (ms) per tile. */
    public void a(long[] frameDurations) { animate(frameDurations, 0, frameDurations.length - 1, -1, null); }
    /** Loops tiles first..last. */
    public void a(long[] frameDurations, int first, int last) { animate(frameDurations, first, last, -1, null); }
    /** Plays tiles first..last loopCount + 1 times, then calls the listener. */
    public void a(long[] frameDurations, int first, int last, int loopCount, b listener) {
        animate(frameDurations, first, last, loopCount, listener);
    }
    /** Plays all tiles once, frameDuration ms each, then calls the listener. */
    public void a(long frameDuration, b listener) {
        long[] frameDurations = new long[region.getTileCount()];
        Arrays.fill(frameDurations, frameDuration);
        animate(frameDurations, 0, frameDurations.length - 1, 0, listener);
    }
    /** Plays all tiles once at 100 ms each, then calls the listener. */
    public void a(b listener) { a(100L, listener); }

    private void animate(long[] frameDurations, int first, int last, int loops, b listener) {
        durations = frameDurations;
        this.first = first;
        count = Math.max(1, last - first + 1);
        loopsLeft = loops;
        this.listener = listener;
        position = 0;
        elapsedMs = 0;
        tile = first;
        animating = true;
    }

    protected void d(float dt) {
        super.d(dt);
        if (!animating) return;
        elapsedMs += dt * 1000;
        while (animating) {
            long duration = Math.max(1, durations.length == 0 ? 100 : durations[Math.min(position, durations.length - 1)]);
            if (elapsedMs < duration) return;
            elapsedMs -= duration;
            if (position + 1 < count) {
                position++;
            } else if (loopsLeft != 0) {
                if (loopsLeft > 0) loopsLeft--;
                position = 0;
            } else {
                animating = false;
                if (listener != null) listener.a(this);
                return;
            }
            tile = first + position;
        }
    }
}
