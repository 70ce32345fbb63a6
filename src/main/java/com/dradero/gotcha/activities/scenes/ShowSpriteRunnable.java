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
         * @param owner the owner
         * @param sprite sprite
         */
        public ShowSpriteRunnable(final com.paypal.android.ui.GameScreen owner,
                                  final Balloon sprite) {
            this.owner = owner;
            this.sprite = sprite;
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
