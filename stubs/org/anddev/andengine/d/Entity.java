/* Stand-in for the AndEngine game engine (no renderer): only what the game calls. */
package org.anddev.andengine.d;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/** Entity (also used as a layer): position, rotation, scale, alpha, z index, visibility, children, handlers, modifiers. */
public class Entity implements b_2 {
    /** x and y (public: the game reads them on other objects). */
    public float lm, ln;
    private float initX, initY;
    private float rotation, rotationCenterX, rotationCenterY, scale = 1, scaleCenterX, scaleCenterY, alpha = 1;
    private boolean visible = true;
    private int zIndex;
    private Entity parent;
    private long updatedFrame = -1;
    private final List<Entity> children = new ArrayList<>();
    private final List<org.anddev.andengine.c.b.b_2> handlers = new ArrayList<>();
    private final List<org.anddev.andengine.f.a.f> modifiers = new ArrayList<>();

    public Entity() { this(0, 0); }

    /** Sets the fields directly: subclasses' a(x, y) overrides may use fields not yet set. */
    public Entity(float x, float y) { lm = initX = x; ln = initY = y; }

    public void a(float x, float y) { lm = x; ln = y; }
    public float getX() { return lm; }
    public float getY() { return ln; }
    /** Position in scene coordinates (parents' offsets added). */
    public float getSceneX() { return parent == null ? lm : parent.getSceneX() + lm; }
    public float getSceneY() { return parent == null ? ln : parent.getSceneY() + ln; }

    public void c(float degrees) { rotation = degrees; }
    public float getRotation() { return rotation; }
    public void c(float centerX, float centerY) { rotationCenterX = centerX; rotationCenterY = centerY; }
    public void d(float centerX, float centerY) { scaleCenterX = centerX; scaleCenterY = centerY; }
    public void setScale(float scale) { this.scale = scale; }
    public float getScale() { return scale; }
    public void setAlpha(float value) { alpha = value; }
    public float getAlpha() { return alpha; }
    public void setVisible(boolean visible) { this.visible = visible; }
    public boolean isVisible() { return visible; }
    /** Visible itself and through all its parents. */
    public boolean isShown() { return visible && (parent == null || parent.isShown()); }

    /** Sets the z index; the parent keeps its children in z order (stable). */
    public void y(int z) {
        zIndex = z;
        if (parent != null) parent.children.sort(Comparator.comparingInt(child -> child.zIndex));
    }
    public int dH() { return zIndex; }
    public b_2 dG() { return parent; }

    /** Attaches a child (in z order) and calls its attachToScene(). */
    public void b(b_2 child) {
        Entity entity = (Entity) child;
        if (entity.parent != null) entity.parent.c(entity);
        int i = children.size();
        while (i > 0 && children.get(i - 1).zIndex > entity.zIndex) i--;
        children.add(i, entity);
        entity.parent = this;
        entity.attachToScene();
    }

    /** Detaches a child: detachFromScene() runs while dG() is still this. */
    public void c(b_2 child) {
        Entity entity = (Entity) child;
        if (entity.parent != this) return;
        entity.detachFromScene();
        children.remove(entity);
        entity.parent = null;
    }

    public List<b_2> getChildren() { return Collections.unmodifiableList(children); }
    public void attachToScene() {}
    public void detachFromScene() {}

    public void a(org.anddev.andengine.c.b.b_2 handler) { handlers.add(handler); }

    /** Registers a modifier; registering one already running (after its reset()) restarts it. */
    public void a(org.anddev.andengine.f.a.f modifier) { if (!modifiers.contains(modifier)) modifiers.add(modifier); }

    /** Clears the modifiers (not the update handlers). */
    public void dF() { modifiers.clear(); }

    /** Update handler entry: runs d(dt) at most once per engine frame. */
    public void a(float dt) {
        long frame = org.anddev.andengine.c.a_2.frame();
        if (frame == updatedFrame) return;
        updatedFrame = frame;
        d(dt);
    }

    /** Per-frame update: update handlers, modifiers, then children (over copies of the lists). */
    protected void d(float dt) {
        for (org.anddev.andengine.c.b.b_2 handler : new ArrayList<>(handlers)) if (handlers.contains(handler)) handler.a(dt);
        for (org.anddev.andengine.f.a.f modifier : new ArrayList<>(modifiers)) {
            if (!modifiers.contains(modifier)) continue;
            modifier.onUpdate(dt, this);
            if (modifier.isFinished()) modifiers.remove(modifier);
        }
        for (Entity child : new ArrayList<>(children)) if (child.parent == this) child.a(dt);
    }

    /** Back to the start position, no rotation, scale 1, opaque, visible. Handlers stay. */
    public void reset() {
        lm = initX;
        ln = initY;
        rotation = 0;
        scale = 1;
        alpha = 1;
        visible = true;
    }
}
