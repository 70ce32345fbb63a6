/* Stand-in for the AndEngine game engine (no renderer): only what the game calls. */
package org.anddev.andengine.d.f;

/** Sprite showing one texture region. */
public class d extends org.anddev.andengine.d.e.Shape {
    private final org.anddev.andengine.opengl.c.b.b region;

    public d(float x, float y, org.anddev.andengine.opengl.c.b.b region) {
        super(x, y, region.getWidth(), region.getHeight());
        this.region = region;
    }

    public org.anddev.andengine.opengl.c.b.b getTextureRegion() { return region; }
}
