/* Stand-in for the AndEngine game engine (no renderer): only what the game calls. */
package org.anddev.andengine.e.a;

/** Touch event in scene (camera) coordinates, with MotionEvent action codes. */
public class a_2 {
    private final int action;
    private final float x, y;

    public a_2(int action, float x, float y) { this.action = action; this.x = x; this.y = y; }

    public int getAction() { return action; }
    public float getX() { return x; }
    public float getY() { return y; }
}
