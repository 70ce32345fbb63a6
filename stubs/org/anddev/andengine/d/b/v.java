/* Stand-in for the AndEngine game engine (no renderer): only what the game calls. */
package org.anddev.andengine.d.b;

/** Rotates by an angle from the current rotation (default duration). */
public class v extends BaseModifier {
    private final float degrees;
    private float from;

    public v(float degrees) {
        super(DEFAULT_DURATION, null, null);
        this.degrees = degrees;
    }

    protected void onStart(org.anddev.andengine.d.Entity entity) { from = entity.getRotation(); }
    protected void apply(org.anddev.andengine.d.Entity entity, float p) { entity.c(from + degrees * p); }
}
