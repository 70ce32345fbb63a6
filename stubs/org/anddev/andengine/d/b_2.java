/* Stand-in for the AndEngine game engine (no renderer): only what the game calls. */
package org.anddev.andengine.d;

import java.util.List;

/** Entity (layer or shape): attach, detach, children. */
public interface b_2 {
    void b(b_2 child);
    void c(b_2 child);
    List<b_2> getChildren();
}
