/*
 * Handler that scales each movement offset by the player's speedScale and drops the offset while
 * the player is busy.
 */
package com.dradero.gotcha.entity;

import org.anddev.andengine.c.b.a.a;
import org.anddev.andengine.d.b_2;

final class PlayerDragger extends a
{
	private Player player;
	
	PlayerDragger(Player player, b_2 entity)
	{
		super(entity);
		this.player = player;
	}
	
	public final void a(float pMouseOffsetX, boolean ignoreBusy)
	{
		if(player.isBusy) return;
		super.e(pMouseOffsetX * player.speedScale);
		// With an offset of 70 and a scale of 1.5, super.e gets 105 and player.c gets 2.
		if(!ignoreBusy) player.c(pMouseOffsetX / 35);
	}
	
	@Override
	public final void e(float pMouseOffsetX) { a(pMouseOffsetX, false); }
}
