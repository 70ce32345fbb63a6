/* Stand-in for the AndEngine game engine (no renderer): only what the game calls. */
package org.anddev.andengine.d.b;

/** Scale modifier. */
public class t extends BaseModifier {
    private final float from, to;

    public t(float duration, float from, float to) { this(duration, from, to, null, null); }
    public t(float duration, float from, float to, org.anddev.andengine.f.a.a.EaseFunction ease) { this(duration, from, to, null, ease); }
    /** Shrinks to 0 (default duration), then calls the listener. */
    public t(org.anddev.andengine.f.a.g listener) { this(DEFAULT_DURATION, 1, 0, listener, null); }
    public t(float duration, float from, float to, org.anddev.andengine.f.a.g listener, org.anddev.andengine.f.a.a.EaseFunction ease) {
        super(duration, listener, ease);
        this.from = from;
        this.to = to;
    }

    protected void apply(org.anddev.andengine.d.Entity entity, float p) { entity.setScale(lerp(from, to, p)); }
}
