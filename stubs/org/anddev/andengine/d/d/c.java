/* Stand-in for the AndEngine game engine (no renderer): only what the game calls. */
package org.anddev.andengine.d.d;

/** Something a shape can collide with. */
public interface c extends org.anddev.andengine.c.b.b_2 {
}
