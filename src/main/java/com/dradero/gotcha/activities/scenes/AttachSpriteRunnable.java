package com.dradero.gotcha.activities.scenes;

import org.anddev.andengine.d.b_2;

public final class AttachSpriteRunnable implements Runnable {
    /** Will be used to attach to. */
    private com.paypal.android.b.LevelSpriteRemover owner;
    /** Target sprite. */
    private b_2 sprite;

    /**
     * Constructor.
     * @param xowner xowner.
     * @param xsprite xsprite
     */
    public AttachSpriteRunnable(final com.paypal.android.b.LevelSpriteRemover xowner,
                                final b_2 xsprite) {
        owner = xowner;
        sprite = xsprite;
    }

    @Override
    public final void run() {
        owner.scene.sceneLayer.c(sprite);
    }
}
