/*
 * Runnable that takes an EffectSprite from the board's effect pool and lets it replace the balloon
 * through showEffect. It then removes the balloon from the board's collectibles. The cast needs
 * the pool to return an EffectSprite.
 */
package com.dradero.gotcha.entity;

public final class BalloonReleaseTask implements Runnable
{
	private EntityManager board;
	private Balloon balloon;
	
	public BalloonReleaseTask(EntityManager board, Balloon balloon)
	{
		this.board = board;
		this.balloon = balloon;
	}
	
	@Override
	public final void run()
	{
		EffectSprite effect = (EffectSprite) board.effectPool.obtain();
		effect.showEffect(board.effectPool, balloon, board.screen.spriteRemover);
		board.removeCollectible(balloon);
	}
}
