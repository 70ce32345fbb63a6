/* Stand-in for the AndEngine game engine (no renderer): only what the game calls. */
package org.anddev.andengine.c.b.a;

/** Physics handler: moves its entity by its velocity each frame, through the entity's a(x, y). */
public class a implements org.anddev.andengine.c.b.b_2 {
    private final org.anddev.andengine.d.Entity entity;
    private float velocityX, velocityY;

    public a(org.anddev.andengine.d.b_2 entity) { this.entity = (org.anddev.andengine.d.Entity) entity; }

    public void e(float vx) { velocityX = vx; }
    public float dA() { return velocityX; }
    public void b(float vx, float vy) { velocityX = vx; velocityY = vy; }
    /** Stops (zero velocity). */
    public void dB() { velocityX = velocityY = 0; }

    public void a(float dt) { entity.a(entity.getX() + velocityX * dt, entity.getY() + velocityY * dt); }
    public void reset() { dB(); }
}
