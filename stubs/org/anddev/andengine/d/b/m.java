/* Stand-in for the AndEngine game engine (no renderer): only what the game calls. */
package org.anddev.andengine.d.b;

import java.util.List;

/** Path modifier (default duration): moves along the path at even speed. */
public class m extends BaseModifier {
    private final List<float[]> points;

    public m(p path) {
        super(DEFAULT_DURATION, null, null);
        points = path.points;
    }

    protected void apply(org.anddev.andengine.d.Entity entity, float progress) {
        if (points.isEmpty()) return;
        float total = 0;
        for (int i = 1; i < points.size(); i++) total += segmentLength(i);
        float left = total * progress;
        for (int i = 1; i < points.size(); i++) {
            float length = segmentLength(i);
            if (left <= length && length > 0) {
                float[] from = points.get(i - 1), to = points.get(i);
                entity.a(lerp(from[0], to[0], left / length), lerp(from[1], to[1], left / length));
                return;
            }
            left -= length;
        }
        float[] last = points.get(points.size() - 1);
        entity.a(last[0], last[1]);
    }

    private float segmentLength(int i) {
        float[] from = points.get(i - 1), to = points.get(i);
        return (float) Math.hypot(to[0] - from[0], to[1] - from[1]);
    }
}
