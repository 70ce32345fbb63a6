/* Stand-in for the AndEngine game engine (no renderer): only what the game calls. */
package org.anddev.andengine.d.d;

/** Area registered on a scene with b(TouchArea); gets touches in local coordinates. */
public interface TouchArea extends org.anddev.andengine.c.b.b_2, org.anddev.andengine.d.b_2 {
    boolean a(org.anddev.andengine.e.a.a_2 event, float localX, float localY);
}
