/* Stand-in for the AndEngine game engine (no renderer): only what the game calls. */
package org.anddev.andengine.d.b;

/** Sequence: the parts run one after the other. */
public class u extends BaseModifier {
    private final org.anddev.andengine.f.a.f[] parts;
    private int current;

    public u(org.anddev.andengine.f.a.f... parts) {
        super(total(parts), null, null);
        this.parts = parts;
    }

    private static float total(org.anddev.andengine.f.a.f[] parts) {
        float total = 0;
        for (org.anddev.andengine.f.a.f part : parts) total += part.dU();
        return total;
    }

    protected boolean step(float dt, org.anddev.andengine.d.Entity entity) {
        if (current < parts.length) {
            parts[current].onUpdate(dt, entity);
            if (parts[current].isFinished()) current++;
        }
        return current >= parts.length;
    }

    public void reset() { super.reset(); current = 0; for (org.anddev.andengine.f.a.f part : parts) part.reset(); }
}
