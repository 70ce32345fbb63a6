/* Stand-in for the AndEngine game engine (no renderer): only what the game calls. */
package org.anddev.andengine.d.f;

/** Called when a finite tile animation ends. */
public interface b {
    void a(a sprite);
}
