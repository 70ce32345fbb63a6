/* Stand-in for the AndEngine game engine (no renderer): only what the game calls. */
package org.anddev.andengine.d.b;

/** Parallel group: the parts run together; the listener is called when all have finished. */
public class l extends BaseModifier {
    private final org.anddev.andengine.f.a.f[] parts;

    public l(org.anddev.andengine.f.a.f... parts) { this(null, parts); }
    public l(org.anddev.andengine.f.a.g listener, org.anddev.andengine.f.a.f... parts) {
        super(longest(parts), listener, null);
        this.parts = parts;
    }

    private static float longest(org.anddev.andengine.f.a.f[] parts) {
        float longest = 0;
        for (org.anddev.andengine.f.a.f part : parts) longest = Math.max(longest, part.dU());
        return longest;
    }

    protected boolean step(float dt, org.anddev.andengine.d.Entity entity) {
        boolean done = true;
        for (org.anddev.andengine.f.a.f part : parts) {
            part.onUpdate(dt, entity);
            done &= part.isFinished();
        }
        return done;
    }

    public void reset() { super.reset(); for (org.anddev.andengine.f.a.f part : parts) part.reset(); }
}
