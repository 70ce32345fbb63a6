/* Stand-in for the AndEngine game engine (no renderer): only what the game calls. */
package org.anddev.andengine.f.a.a;

/** Ease out with a small overshoot (back out). */
public class d implements EaseFunction {
    private static final d INSTANCE = new d();
    public static d fn() { return INSTANCE; }
    public float ease(float p) { float q = p - 1; return 1 + q * q * (2.70158f * q + 1.70158f); }
}
