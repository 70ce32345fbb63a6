/*
 * Bullet owned by a Shooter. launchAt places it at a spawn point, passes a value to c, sets a
 * velocity of 220 along the angle and shows it. Each later position change while it is visible
 * tests for a hit on the player. A hit, or leaving the screen, hides it and calls dB on its
 * handler, and a hit also costs a life.
 */
package com.dradero.gotcha.entity;

import com.dradero.gotcha.GameSettings;
import com.dradero.gotcha.assets.AssetsManager;

import org.anddev.andengine.c.b.a.a;
import org.anddev.andengine.d.f.d;

final class Projectile extends d
{
	private Shooter shooter;
	private final a dragHandler;
	
	Projectile(Shooter shooter)
	{
		// Starts at minus its own width and height, and stays hidden until launchAt.
		super(-AssetsManager.bullet.getWidth(), -AssetsManager.bullet.getHeight(), AssetsManager.bullet.eI());
		this.shooter = shooter;
		setVisible(false);
		c(0, lV / 2);
		dragHandler = new a(this);
		a(dragHandler);
	}
	
	@Override
	public final void a(float pX, float pY)
	{
		super.a(pX, pY);
		if(isVisible())
		{
			final boolean playerWasHit = shooter.player.a(this);
			if(playerWasHit || GameSettings.isOffScreen(this))
			{
				// Hiding lets the Shooter fire again, since Shooter waits while bullet.isVisible()
				// is true.
				setVisible(false);
				dragHandler.dB();
			}
			
			if(playerWasHit)
			{
				if(GameSettings.soundEnabled) AssetsManager.hitSound.play();
				// Each hit costs one life, and it is ignored while the player is blinking.
				shooter.player.loseLife();
			}
		}
	}
	
	public final void launchAt(float angle, int rangeIndex)
	{
		// The spawn point depends on the aim range and on which way the shooter faces.
		a(
			shooter.lm + (
				rangeIndex == 1 ?
					(int) (3 + (shooter.movingRight ? 0 : shooter.lU)) :
					rangeIndex == 2 ?
						(int) (7 + (shooter.movingRight ? 0 : shooter.lU)) :
						20
				),
			shooter.ln + (
				rangeIndex == 1 ?
					13 :
					rangeIndex == 2 ?
						8 :
						1)
		);
		
		float v;
		// c gets angle - 180 when moving right and -angle when moving left: 30 gives -150 or -30.
		if(shooter.movingRight) v = angle + -90f + -90f;
		else v = -angle;
		c(v);
		final float velocityModifier = 220f;
		// At 30 degrees facing left, 220 gives about (190.5, -110); facing right, the x part is
		// negated.
		dragHandler.b(
			(shooter.movingRight ? -1 : 1) * (float) (velocityModifier * Math.cos(Math.toRadians(angle))),
			(float) (-velocityModifier * Math.sin(Math.toRadians(angle))));
		setVisible(true);
	}
}
