/* Stand-in for the AndEngine game engine (no renderer): only what the game calls. */
package org.anddev.andengine.d.b;

/** Move-x modifier (default duration). */
public class k extends BaseModifier {
    private final float from, to;

    public k(float from, float to) {
        super(DEFAULT_DURATION, null, null);
        this.from = from;
        this.to = to;
    }

    protected void apply(org.anddev.andengine.d.Entity entity, float p) { entity.a(lerp(from, to, p), entity.ln); }
}
