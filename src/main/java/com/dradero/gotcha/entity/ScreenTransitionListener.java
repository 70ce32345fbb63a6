package com.dradero.gotcha.entity;

import com.dradero.gotcha.activities.scenes.AttachSpriteRunnable;
import com.dradero.gotcha.pools.BulletPool;

import org.anddev.andengine.d.f.a;
import org.anddev.andengine.d.f.b;

final class ScreenTransitionListener implements b {
    private EffectSprite entity;
    private com.paypal.android.b.LevelSpriteRemover game;
    private BulletPool pool;

    ScreenTransitionListener(EffectSprite entity, com.paypal.android.b.LevelSpriteRemover game, BulletPool pool) {
        this.entity = entity;
        this.game = game;
        this.pool = pool;
    }

    /**
     * The runnable and the pool get the same EffectSprite. The runnable is queued through
     * game.scene.activity before the entity goes back to the pool.
     */
    @Override
    public final void a(a sprite) {
        this.game.scene.activity.b(new AttachSpriteRunnable(this.game, this.entity));
        this.pool.recycle(this.entity);
    }
}
