/* Stand-in for the AndEngine game engine (no renderer): only what the game calls. */
package org.anddev.andengine.d.e;

/** Shape base of sprites, rectangles and texts: size, collision, touch area, update handler. */
public class Shape extends org.anddev.andengine.d.Entity implements b, org.anddev.andengine.d.d.c, org.anddev.andengine.d.d.TouchArea {
    /** Width and height (public: the game reads them on other objects). */
    public float lU, lV;

    public Shape(float x, float y, float width, float height) {
        super(x, y);
        lU = width;
        lV = height;
    }

    public float getWidth() { return lU; }
    public float getHeight() { return lV; }
    /** Scaled width and height. */
    public float ej() { return lU * getScale(); }
    public float ek() { return lV * getScale(); }

    /** Axis-aligned overlap in scene coordinates. */
    public boolean a(org.anddev.andengine.d.d.c other) {
        Shape shape = (Shape) other;
        float x = getSceneX(), y = getSceneY(), otherX = shape.getSceneX(), otherY = shape.getSceneY();
        return x < otherX + shape.lU && otherX < x + lU && y < otherY + shape.lV && otherY < y + lV;
    }

    /** Whether the scene point lies on this shape. */
    public boolean contains(float sceneX, float sceneY) {
        float x = getSceneX(), y = getSceneY();
        return sceneX >= x && sceneX <= x + lU && sceneY >= y && sceneY <= y + lV;
    }

    /** Touch callback with local coordinates; the default takes nothing. */
    public boolean a(org.anddev.andengine.e.a.a_2 event, float localX, float localY) { return false; }
}
