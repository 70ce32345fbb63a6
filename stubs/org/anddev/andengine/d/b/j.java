/* Stand-in for the AndEngine game engine (no renderer): only what the game calls. */
package org.anddev.andengine.d.b;

/** Move modifier (default duration), through the entity's a(x, y). */
public class j extends BaseModifier {
    private final float fromX, toX, fromY, toY;

    public j(float fromX, float toX, float fromY, float toY, org.anddev.andengine.f.a.a.EaseFunction ease) {
        super(DEFAULT_DURATION, null, ease);
        this.fromX = fromX;
        this.toX = toX;
        this.fromY = fromY;
        this.toY = toY;
    }

    protected void apply(org.anddev.andengine.d.Entity entity, float p) { entity.a(lerp(fromX, toX, p), lerp(fromY, toY, p)); }
}
