package com.dradero.gotcha.activities.scenes;

import com.dradero.gotcha.entity.BobbingSprite;

/** Runnable to remove a sprite. */
public final class RemoveSpriteRunnable implements Runnable {
    /** Sprite to remove. */
    private BobbingSprite sprite;

    /**
     * Constructor.
     * @param sprite sprite to remove
     */
    public RemoveSpriteRunnable(final BobbingSprite sprite) {
        this.sprite = sprite;
    }

    @Override
    public final void run() {
        sprite.remove();
    }
}
