/* Stand-in for the AndEngine game engine (no renderer): only what the game calls. */
package org.anddev.andengine.f.a.a;

/** Ease function: maps progress 0..1 to eased progress. */
public interface EaseFunction {
    float ease(float p);
}
