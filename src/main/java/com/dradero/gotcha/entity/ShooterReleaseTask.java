package com.dradero.gotcha.entity;

/**
 * Shows an effect over the shooter, then removes the shooter from the hazards.
 */
public final class ShooterReleaseTask implements Runnable
{
	private EntityManager board;
	private Shooter shooter;
	
	public ShooterReleaseTask(EntityManager board, Shooter shooter)
	{
		this.board = board;
		this.shooter = shooter;
	}
	
	@Override
	public final void run()
	{
		// The cast fails unless the effect pool hands back an EffectSprite.
		EffectSprite effect = (EffectSprite) board.effectPool.obtain();
		effect.showEffect(board.effectPool, shooter, board.screen.spriteRemover);
		board.removeHazard(shooter);
	}
}
