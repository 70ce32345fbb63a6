package com.dradero.pool;

import org.anddev.andengine.d.b_2;
import org.anddev.andengine.opengl.c.b.d;

public abstract class SpritePool extends org.anddev.andengine.f.b.a
{
    private b_2 layer;

    private final d textureRegion;

    public SpritePool(d textureRegion, b_2 layer) {
        super((byte) 0);
        this.textureRegion = textureRegion;
        this.layer = layer;
    }

    protected abstract org.anddev.andengine.d.f.a createSprite(d region);

    @Override
    protected final Object dd() {
        // Every new sprite is built from textureRegion.eN() and passed to layer.b before it is
        // returned, so making a sprite and handing it to layer always happen together.
        org.anddev.andengine.d.f.a sprite = createSprite(textureRegion.eN());
        layer.b(sprite);
        return sprite;
    }

    @Override
    protected final void b(Object pItem) {
        ((org.anddev.andengine.d.f.a) pItem).reset();
    }

    @Override
    protected final void c(Object pItem) {
        org.anddev.andengine.d.f.a sprite = (org.anddev.andengine.d.f.a) pItem;
        sprite.dF();
        sprite.setVisible(false);
    }
}
