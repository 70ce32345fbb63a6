package com.dradero.gotcha.entity;

public final class LaunchTask implements Runnable
{
	final EntityManager board;
	private Player player;
	final Balloon balloon;
	final float startX;
	final float startY;
	
	public LaunchTask(EntityManager board, Player player, Balloon balloon, float startX, float startY)
	{
		this.board = board;
		this.player = player;
		this.balloon = balloon;
		this.startX = startX;
		this.startY = startY;
	}
	
	@Override
	public final void run()
	{
		player.playReloadAnim();
		// The callback reads board, balloon and start point from this task, so those fields must
		// stay final and package-visible.
		balloon.animateTo(player.getAimX(balloon), player.getAimY(balloon), new LaunchCallback(this));
	}
}
