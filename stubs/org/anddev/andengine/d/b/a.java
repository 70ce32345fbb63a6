/* Stand-in for the AndEngine game engine (no renderer): only what the game calls. */
package org.anddev.andengine.d.b;

/** Alpha modifier. */
public class a extends BaseModifier {
    private final float from, to;

    public a(float from, float to) { this(DEFAULT_DURATION, from, to, null, (byte) 0); }
    public a(float duration, float from, float to, org.anddev.andengine.f.a.a.EaseFunction ease, byte unused) {
        super(duration, null, ease);
        this.from = from;
        this.to = to;
    }

    protected void apply(org.anddev.andengine.d.Entity entity, float p) { entity.setAlpha(lerp(from, to, p)); }
}
