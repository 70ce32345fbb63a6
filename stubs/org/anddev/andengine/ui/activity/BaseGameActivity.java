/* Stand-in for the AndEngine game engine (no renderer): only what the game calls. */
package org.anddev.andengine.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

/**
 * Game activity: builds engine, resources and scene, then drives the engine with a frame tick
 * posted on the main looper (30 per second) while resumed, and turns touches into scene touches.
 */
public abstract class BaseGameActivity extends Activity {
    private static final long FRAME_MS = 1000 / 30;
    private static final float MAX_FRAME_SECONDS = 0.1f;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable tick = this::onTick;
    private org.anddev.andengine.c.a_2 engine;
    private View view;
    private long lastTickMs;

    public abstract org.anddev.andengine.c.a_2 bG();
    public abstract void bJ();
    public abstract org.anddev.andengine.d.d.a_2 bI();
    public abstract void bK();

    public org.anddev.andengine.c.a_2 fe() { return engine; }

    /** Runs the runnable on the update thread (at the start of the next frame). */
    public void b(Runnable runnable) { engine.b(runnable); }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        engine = bG();
        bJ();
        engine.a(bI());
        view = new View(this);
        setContentView(view);
        bK();
    }

    @Override
    protected void onResume() {
        super.onResume();
        handler.removeCallbacks(tick);
        lastTickMs = SystemClock.uptimeMillis();
        handler.postDelayed(tick, FRAME_MS);
    }

    @Override
    protected void onPause() {
        super.onPause();
        handler.removeCallbacks(tick);
    }

    private void onTick() {
        long now = SystemClock.uptimeMillis();
        float dt = Math.max(0, Math.min(MAX_FRAME_SECONDS, (now - lastTickMs) / 1000f));
        lastTickMs = now;
        handler.postDelayed(tick, FRAME_MS);
        engine.onEngineUpdate(dt);
    }

    /**
     * Touch in view pixels to the 480 x 320 camera (scaled by the content view's size once laid
     * out, else taken as is), then to the scene.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX(), y = event.getY();
        if (view != null && view.getWidth() > 0 && view.getHeight() > 0) {
            int[] at = new int[2];
            view.getLocationInWindow(at);
            x = (x - at[0]) * org.anddev.andengine.c.a.a.WIDTH / view.getWidth();
            y = (y - at[1]) * org.anddev.andengine.c.a.a.HEIGHT / view.getHeight();
        }
        org.anddev.andengine.d.d.a_2 scene = engine.getScene();
        if (scene != null) scene.onEngineTouch(new org.anddev.andengine.e.a.a_2(event.getActionMasked(), x, y));
        return true;
    }
}
