/* Stand-in for the AndEngine game engine (no renderer): only what the game calls. */
package org.anddev.andengine.d.d;

/** Gets the touches no touch area took. */
public interface SceneTouchListener {
    boolean a(a_2 scene, org.anddev.andengine.e.a.a_2 event);
}
