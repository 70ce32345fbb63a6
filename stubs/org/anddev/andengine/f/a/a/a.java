/* Stand-in for the AndEngine game engine (no renderer): only what the game calls. */
package org.anddev.andengine.f.a.a;

/** Ease out (quadratic). */
public class a implements EaseFunction {
    private static final a INSTANCE = new a();
    public static a fl() { return INSTANCE; }
    public float ease(float p) { return 1 - (1 - p) * (1 - p); }
}
