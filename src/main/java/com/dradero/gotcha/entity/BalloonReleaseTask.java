package com.dradero.gotcha.entity;

public final class BalloonReleaseTask implements Runnable
{
	private EntityManager scene;
	private Balloon balloon;
	
	public BalloonReleaseTask(EntityManager scene, Balloon balloon)
	{
		this.scene = scene;
		this.balloon = balloon;
	}
	
	@Override
	public final void run()
	{
		// The effect is placed on the balloon before it leaves the collectibles, and the cast
		// needs an EffectSprite.
		EffectSprite effect = (EffectSprite) scene.bulletPool.obtain();
		effect.showEffect(scene.bulletPool, balloon, scene.screen.spriteRemover);
		scene.removeCollectible(balloon);
	}
}
