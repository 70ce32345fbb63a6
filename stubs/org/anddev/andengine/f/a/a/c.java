/* Stand-in for the AndEngine game engine (no renderer): only what the game calls. */
package org.anddev.andengine.f.a.a;

/** Ease in and out (sine). */
public class c implements EaseFunction {
    private static final c INSTANCE = new c();
    public static c fm() { return INSTANCE; }
    public float ease(float p) { return (float) (1 - Math.cos(Math.PI * p)) / 2; }
}
