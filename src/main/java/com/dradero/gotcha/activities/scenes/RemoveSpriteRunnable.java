package com.dradero.gotcha.activities.scenes;

import com.dradero.gotcha.entity.BobbingSprite;

/** Runnable to remove a sprite. */
public final class RemoveSpriteRunnable implements Runnable {
    /** Sprite to remove. */
    private BobbingSprite sprite;

    /**
     * Constructor.
     * @param xsprite sprite to remove
     */
    public RemoveSpriteRunnable(final BobbingSprite xsprite) {
        sprite = xsprite;
    }

    @Override
    public final void run() {
        sprite.remove();
    }
}
