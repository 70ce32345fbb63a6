/* Stand-in for the AndEngine game engine (no renderer): only what the game calls. */
package org.anddev.andengine.c.c.a;

/** Resolution policy (fill the screen). */
public class b {
}
