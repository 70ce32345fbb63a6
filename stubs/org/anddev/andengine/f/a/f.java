/* Stand-in for the AndEngine game engine (no renderer): only what the game calls. */
package org.anddev.andengine.f.a;

/** Entity modifier: runs over dU() seconds on the entity it is registered on. */
public interface f {
    float dU();
    void reset();
    boolean isFinished();
    /** Advances by dt seconds; calls the listener when it finishes. */
    void onUpdate(float dt, org.anddev.andengine.d.Entity entity);
}
