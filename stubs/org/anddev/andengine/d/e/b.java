/* Stand-in for the AndEngine game engine (no renderer): only what the game calls. */
package org.anddev.andengine.d.e;

/** Shape: position and scaled size. */
public interface b {
    float getX();
    float getY();
    float ej();
    float ek();
}
