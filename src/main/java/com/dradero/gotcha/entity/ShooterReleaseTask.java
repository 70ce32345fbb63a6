package com.dradero.gotcha.entity;

/**
 * Shows an effect over the shooter, then removes the shooter from the hazards.
 */
public final class ShooterReleaseTask implements Runnable
{
	private EntityManager scene;
	private Shooter shooter;
	
	public ShooterReleaseTask(EntityManager scene, Shooter shooter)
	{
		this.scene = scene;
		this.shooter = shooter;
	}
	
	@Override
	public final void run()
	{
		// The cast fails unless the bullet pool hands back an EffectSprite.
		EffectSprite effect = (EffectSprite) scene.bulletPool.obtain();
		effect.showEffect(scene.bulletPool, shooter, scene.screen.spriteRemover);
		scene.removeHazard(shooter);
	}
}
