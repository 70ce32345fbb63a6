/* Stand-in for the AndEngine game engine (no renderer): only what the game calls. */
package org.anddev.andengine.d.d;

import java.util.ArrayList;
import java.util.List;

/** Scene: layers, background, update handlers, touch areas, touch listener, child (pause) scene. */
public class a_2 {
    private final org.anddev.andengine.d.Entity[] layers;
    private org.anddev.andengine.d.d.a.d background;
    private boolean backgroundEnabled = true;
    private final List<org.anddev.andengine.c.b.b_2> handlers = new ArrayList<>();
    private final List<TouchArea> touchAreas = new ArrayList<>();
    private SceneTouchListener touchListener;
    private a_2 childScene;

    public a_2(int layerCount) {
        layers = new org.anddev.andengine.d.Entity[layerCount];
        for (int i = 0; i < layerCount; i++) layers[i] = new org.anddev.andengine.d.Entity();
    }

    /** Layer i. */
    public org.anddev.andengine.d.b_2 z(int i) { return layers[i]; }
    public int getLayerCount() { return layers.length; }

    /** Sets the background (null: none). */
    public void c(org.anddev.andengine.d.d.a.d background) { this.background = background; }
    public org.anddev.andengine.d.d.a.d getBackground() { return backgroundEnabled ? background : null; }
    /** Background off: the scene below shows through. */
    public void eg() { backgroundEnabled = false; }

    public void a(org.anddev.andengine.c.b.b_2 handler) { if (!handlers.contains(handler)) handlers.add(handler); }
    public void b(org.anddev.andengine.c.b.b_2 handler) { handlers.remove(handler); }
    /** Sets the scene-touch listener (null clears it). */
    public void a(SceneTouchListener listener) { touchListener = listener; }
    public void b(TouchArea area) { if (!touchAreas.contains(area)) touchAreas.add(area); }

    /** Shows a child scene over this one; it takes the touches. */
    public void showPauseMenu(a_2 child) { childScene = child; }
    /** Clears the child scene. */
    public void resetEngine() { childScene = null; }
    public a_2 getChildScene() { return childScene; }

    /** One frame: update handlers, then every layer and its children. */
    public void onEngineUpdate(float dt) {
        for (org.anddev.andengine.c.b.b_2 handler : new ArrayList<>(handlers)) if (handlers.contains(handler)) handler.a(dt);
        for (org.anddev.andengine.d.Entity layer : layers) layer.a(dt);
    }

    /**
     * Delivers a touch: to the child scene if shown; else to the visible touch areas under the point,
     * topmost first, until one returns true; else to the scene-touch listener.
     */
    public boolean onEngineTouch(org.anddev.andengine.e.a.a_2 event) {
        if (childScene != null) return childScene.onEngineTouch(event);
        List<org.anddev.andengine.d.e.Shape> drawn = new ArrayList<>();
        for (org.anddev.andengine.d.Entity layer : layers) collect(layer, drawn);
        List<TouchArea> hits = new ArrayList<>();
        for (TouchArea area : touchAreas) {
            org.anddev.andengine.d.e.Shape shape = (org.anddev.andengine.d.e.Shape) area;
            if (shape.isShown() && shape.contains(event.getX(), event.getY())) hits.add(area);
        }
        // Topmost first: later in drawing order wins; areas not on a layer come last, latest registered first.
        hits.sort((p, q) -> {
            int order = Integer.compare(drawn.indexOf(q), drawn.indexOf(p));
            return order != 0 ? order : Integer.compare(touchAreas.indexOf(q), touchAreas.indexOf(p));
        });
        for (TouchArea area : hits) {
            org.anddev.andengine.d.e.Shape shape = (org.anddev.andengine.d.e.Shape) area;
            if (area.a(event, event.getX() - shape.getSceneX(), event.getY() - shape.getSceneY())) return true;
        }
        return touchListener != null && touchListener.a(this, event);
    }

    private static void collect(org.anddev.andengine.d.b_2 entity, List<org.anddev.andengine.d.e.Shape> out) {
        if (entity instanceof org.anddev.andengine.d.e.Shape) out.add((org.anddev.andengine.d.e.Shape) entity);
        for (org.anddev.andengine.d.b_2 child : entity.getChildren()) collect(child, out);
    }
}
