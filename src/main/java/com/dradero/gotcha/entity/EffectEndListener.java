package com.dradero.gotcha.entity;

import com.dradero.gotcha.activities.scenes.DetachSpriteRunnable;
import com.dradero.gotcha.pools.EffectPool;

import org.anddev.andengine.d.f.a;
import org.anddev.andengine.d.f.b;

final class EffectEndListener implements b {
    private EffectSprite effect;
    private com.paypal.android.b.LevelSpriteRemover remover;
    private EffectPool pool;

    EffectEndListener(EffectSprite effect, com.paypal.android.b.LevelSpriteRemover remover, EffectPool pool) {
        this.effect = effect;
        this.remover = remover;
        this.pool = pool;
    }

    /**
     * The runnable and the pool get the same EffectSprite. The runnable is queued through
     * remover.scene.activity before the effect goes back to the pool.
     */
    @Override
    public final void a(a sprite) {
        this.remover.scene.activity.b(new DetachSpriteRunnable(this.remover, this.effect));
        this.pool.recycle(this.effect);
    }
}
