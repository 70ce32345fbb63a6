/* Stand-in for the AndEngine game engine (no renderer): only what the game calls. */
package org.anddev.andengine.d.d.a;

/** Scene background showing a sprite. */
public class d {
    private final org.anddev.andengine.d.f.d sprite;

    public d(org.anddev.andengine.d.f.d sprite) { this.sprite = sprite; }
    public org.anddev.andengine.d.f.d getSprite() { return sprite; }
}
