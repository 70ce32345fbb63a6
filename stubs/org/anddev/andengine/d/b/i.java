/* Stand-in for the AndEngine game engine (no renderer): only what the game calls. */
package org.anddev.andengine.d.b;

/** Wrapper: runs a modifier, then calls the listener. */
public class i extends BaseModifier {
    private final org.anddev.andengine.f.a.f inner;

    public i(org.anddev.andengine.f.a.g listener, org.anddev.andengine.f.a.f inner) {
        super(inner.dU(), listener, null);
        this.inner = inner;
    }

    protected boolean step(float dt, org.anddev.andengine.d.Entity entity) {
        inner.onUpdate(dt, entity);
        return inner.isFinished();
    }

    public void reset() { super.reset(); inner.reset(); }
}
