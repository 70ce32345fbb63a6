/* Stand-in for the AndEngine game engine (no renderer): only what the game calls. */
package org.anddev.andengine.d.b;

/** Delay: calls the listener after the duration. */
public class b extends BaseModifier {
    public b(float duration, org.anddev.andengine.f.a.g listener) { super(duration, listener, null); }
}
