/* Stand-in for the AndEngine game engine (no renderer): only what the game calls. */
package org.anddev.andengine.d.b;

/** Modifier base: a tween over its duration (eased), then the listener gets the entity. */
public abstract class BaseModifier implements org.anddev.andengine.f.a.f {
    /** Duration where the game gives none. */
    static final float DEFAULT_DURATION = 1f;
    private final float duration;
    private final org.anddev.andengine.f.a.g listener;
    private final org.anddev.andengine.f.a.a.EaseFunction ease;
    private float elapsed;
    private boolean started, finished;

    protected BaseModifier(float duration, org.anddev.andengine.f.a.g listener, org.anddev.andengine.f.a.a.EaseFunction ease) {
        this.duration = duration;
        this.listener = listener;
        this.ease = ease;
    }

    public float dU() { return duration; }
    public boolean isFinished() { return finished; }
    public void reset() { elapsed = 0; started = finished = false; }

    public void onUpdate(float dt, org.anddev.andengine.d.Entity entity) {
        if (finished) return;
        if (!started) { started = true; onStart(entity); }
        if (step(dt, entity)) {
            finished = true;
            if (listener != null) listener.a(entity);
        }
    }

    /** Advances; true when done. */
    protected boolean step(float dt, org.anddev.andengine.d.Entity entity) {
        elapsed += dt;
        float p = duration <= 0 ? 1 : Math.min(1, elapsed / duration);
        apply(entity, ease == null ? p : ease.ease(p));
        return p >= 1;
    }

    protected void onStart(org.anddev.andengine.d.Entity entity) {}
    protected void apply(org.anddev.andengine.d.Entity entity, float p) {}

    static float lerp(float from, float to, float p) { return from + (to - from) * p; }
}
