/* Stand-in for the AndEngine game engine (no renderer): only what the game calls. */
package org.anddev.andengine.d.b;

import java.util.ArrayList;
import java.util.List;

/** Path of points for the path modifier m. */
public class p {
    final List<float[]> points = new ArrayList<>();

    /** Adds a point. */
    public p f(float x, float y) {
        points.add(new float[] {x, y});
        return this;
    }
}
