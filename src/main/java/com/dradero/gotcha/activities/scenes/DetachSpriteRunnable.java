package com.dradero.gotcha.activities.scenes;

import org.anddev.andengine.d.b_2;

public final class DetachSpriteRunnable implements Runnable {
    /** Its scene's sprite layer is the one to detach from. */
    private com.paypal.android.b.LevelSpriteRemover remover;
    /** Target sprite. */
    private b_2 sprite;

    /**
     * Constructor.
     * @param remover whose scene's sprite layer holds the sprite
     * @param sprite the sprite to detach
     */
    public DetachSpriteRunnable(final com.paypal.android.b.LevelSpriteRemover remover,
                                final b_2 sprite) {
        this.remover = remover;
        this.sprite = sprite;
    }

    @Override
    public final void run() {
        remover.scene.sceneLayer.c(sprite);
    }
}
