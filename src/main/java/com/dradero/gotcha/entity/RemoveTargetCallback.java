package com.dradero.gotcha.entity;

public final class RemoveTargetCallback implements org.anddev.andengine.f.a.g
{
	private Player player;

	@SuppressWarnings("unused")
	public RemoveTargetCallback() {}
	
	RemoveTargetCallback(Player player, BobbingSprite target)
	{
		this.player = player;
		this.target = target;
	}

	private BobbingSprite target;
	
	@Override
	public final void a(Object value)
	{
		// Runs first in the launch sequence and hands the launched target to the sprite remover.
		player.gameScene.spriteRemover.remove(target);
	}
}
