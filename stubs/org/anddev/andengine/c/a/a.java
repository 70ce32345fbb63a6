/* Stand-in for the AndEngine game engine (no renderer): only what the game calls. */
package org.anddev.andengine.c.a;

/** Camera: the game's world is a fixed 480 x 320. */
public class a {
    public static final float WIDTH = 480, HEIGHT = 320;
}
