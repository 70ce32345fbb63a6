/* Stand-in for the AndEngine game engine (no renderer): only what the game calls. */
package org.anddev.andengine.c.b;

/** Update handler: called once per frame while the engine runs. */
public interface b_2 {
    void a(float secondsElapsed);
    void reset();
}
