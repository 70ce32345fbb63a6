/*
 * Runnable that shows a pooled effect at a collected balloon, then drops that balloon from the
 * manager's per-type set and its count.
 */
package com.dradero.gotcha.entity;

public final class CollectibleTask implements Runnable {
	private EntityManager manager;
	private Balloon collectible;

	public CollectibleTask(EntityManager manager, Balloon collectible) {
		this.manager = manager;
		this.collectible = collectible;
	}

	@Override
	public final void run() {
		((EffectSprite) this.manager.effectPool.obtain()).showEffect(this.manager.effectPool,
				this.collectible, this.manager.screen.spriteRemover);
		this.manager.removeCollectible(this.collectible);
	}
}
