package com.dradero.gotcha.activities.scenes;

import com.dradero.gotcha.entity.Balloon;

/** Show a sprite. */
    public final class ShowSpriteRunnable implements Runnable {
        /** Will be used to grab positions from. */
        private com.paypal.android.ui.GameScreen owner;
        /** Sprite that will get shown. */
        private Balloon sprite;
        /**
         * Constructor.
         * @param xowner the owner
         * @param xsprite sprite
         */
        public ShowSpriteRunnable(final com.paypal.android.ui.GameScreen xowner,
                                  final Balloon xsprite) {
            owner = xowner;
            sprite = xsprite;
        }
        @Override
        public final void run() {
            sprite.setVisible(true);
            sprite.a(owner.scene.player.getAimX(sprite),
                                   owner.scene.player.getAimY(sprite));
            sprite.finish();
            owner.scene.player.launchAt(sprite, false);
        }
    }
