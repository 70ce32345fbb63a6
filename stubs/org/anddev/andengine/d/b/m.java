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
        for (int i = 1; i < points.size(); i++) total += dist(i);
        float left = total * progress;
        for (int i = 1; i < points.size(); i++) {
            float d = dist(i);
            if (left <= d && d > 0) {
                float[] a0 = points.get(i - 1), a1 = points.get(i);
                entity.a(lerp(a0[0], a1[0], left / d), lerp(a0[1], a1[1], left / d));
                return;
            }
            left -= d;
        }
        float[] last = points.get(points.size() - 1);
        entity.a(last[0], last[1]);
    }

    private float dist(int i) {
        float[] a0 = points.get(i - 1), a1 = points.get(i);
        return (float) Math.hypot(a1[0] - a0[0], a1[1] - a0[1]);
    }
}
