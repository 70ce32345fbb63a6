package com.dradero.gotcha.activities.scenes;

import com.dradero.gotcha.entity.Balloon;

/** Show a sprite. */
    public final class ShowSpriteRunnable implements Runnable {
        /** Will be used to grab positions from. */
        private com.paypal.android.b.c owner;
        /** Sprite that will get shown. */
        private Balloon sprite;
        /**
         * Constructor.
         * @param xowner the owner
         * @param xsprite sprite
         */
        public ShowSpriteRunnable(final com.paypal.android.b.c xowner,
                                  final Balloon xsprite) {
            owner = xowner;
            sprite = xsprite;
        }
        @Override
        public final void run() {
            sprite.setVisible(true);
            sprite.a(owner.bD.progress.e(sprite),
                                   owner.bD.progress.f(sprite));
            sprite.da();
            owner.bD.progress.a(sprite, false);
        }
    }
