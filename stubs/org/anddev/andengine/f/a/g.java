/* Stand-in for the AndEngine game engine (no renderer): only what the game calls. */
package org.anddev.andengine.f.a;

/** Called with the modified entity when a modifier finishes. */
public interface g {
    void a(Object item);
}
