/*
 * Sprite that follows the player at its center minus 38 through alignWith. tryActivate shows it,
 * and hideListener hides it.
 */
package com.dradero.gotcha.entity;

import com.dradero.gotcha.assets.AssetsManager;

import org.anddev.andengine.d.f.a;
import org.anddev.andengine.d.f.b;

final class PlayerIndicator extends a
{
	final b hideListener = new IndicatorHideListener(this);

	private PlayerIndicator(Player player, byte unused)
	{
		// Starts 41 left of the player's center with 110 added to getY. The first alignWith shifts
		// it 3 to the right.
		super(player.getCenterX() - 41, player.getY() + 110, AssetsManager.laser);
	}
	
	PlayerIndicator(Player player) { this(player, (byte) 0); }
	
	public final void alignWith(Player player)
	{
		float x = player.getCenterX() - 41;
		x += 3;
		a(x, ln);
	}
}
