/*
 * Hazard that fires Projectiles at the tracked Player. Each position update checks the pause, the
 * elapsed shootDelay and whether its single bullet is still in flight. It then maps the angle to
 * the player into one of three ranges, pauses with shot frames and schedules a ShootTask 0.5
 * later. retreat pauses it with flee frames and a timer whose ShooterResetTask unpauses it. The
 * bullet is attached to and detached from the sprite's parent together with the sprite.
 */
package com.dradero.gotcha.entity;

import com.paypal.android.MEP.ShootEndListener;
import com.dradero.gotcha.GameSettings;
import com.dradero.gotcha.assets.AssetsManager;
import com.dradero.gotcha.pools.HazardPool;
import com.dradero.util.timers.RepeatingTimer;
import com.dradero.util.timers.TimerManager;

import java.util.Arrays;

import org.anddev.andengine.d.f.b;
import org.anddev.andengine.opengl.c.b.d;

public final class Shooter extends BobbingSprite
{
	/**
	 * 50 for each of the five flee indices, 7..11 or 31..35.
	 */
	private static final long[] fleeDurations = new long[5];
	static
	{
		Arrays.fill(fleeDurations, 50);
	}
	
	/**
	 * First entry 500 and the rest 100, one for each of four shot indices.
	 */
	private static final long[] shootDurations = new long[4];
	static
	{
		Arrays.fill(shootDurations, 100);
		shootDurations[0] = 500;
	}
	
	/**
	 * Rows of {range, lowest, highest} angle. Angles in the gaps, such as 45, map to range 0.
	 */
	private static final int[][] angleRanges
		= new int[][] {{1, 20, 40}, {2, 50, 70}, {3, 80, 100}};
	
	private org.anddev.andengine.d.b_2 parentLayer;
	private final b shootCallback = new ShootEndListener(this);
	private final Runnable resumeTask = new ShooterResetTask(this);
	private float sinceLastShot = 0;
	boolean isFleeing = false;
	
	final Player player;
	RepeatingTimer fleeTimer;
	/**
	 * One bullet per shooter; a new shot waits until it is hidden again.
	 */
	final Projectile bullet = new Projectile(this);
	private final float shootDelay;
	
	public Shooter(d texture, Player trackedPlayer, float shootDelay, HazardPool pool)
	{
		super(texture, 2, pool);
		player = trackedPlayer;
		this.shootDelay = shootDelay;
		y(8);
	}

	private float getAngleToPlayer()
	{
		final float dx = getCenterX() - player.getCenterX();
		final float dy = getCenterY() - player.getCenterY();
		// asin of dy over the distance, in degrees from -90 to 90, positive when the shooter's
		// center Y exceeds the player's. With dx 30 and dy 30 it is 45; if both are 0, the result
		// is NaN.
		return (float) Math.toDegrees(Math.asin(dy / Math.sqrt(Math.pow(dx, 2) + Math.pow(dy, 2))));
	}

	private static int rangeOf(float angle)
	{
		for (int[] range : angleRanges)
		{
			final int idx = range[0];
			final int start = range[1];
			final int end = range[2];
			if(angle >= start && angle <= end) return idx;
		}
		// Returns 0 for any angle outside the rows, including NaN, because every comparison with
		// NaN is false. The angle never exceeds 90, so range 3 only takes 80 to 90.
		return 0;
	}

	@Override
	public final void a(float pX, float pY)
	{
		super.a(pX, pY);
		// Fires only when unpaused, once shootDelay has elapsed, and when no bullet is in flight.
		if(paused || sinceLastShot < shootDelay || bullet.isVisible()) return;

		final float angle = getAngleToPlayer();
		final int rangeIdx = rangeOf(angle);
		if(rangeIdx == 0) return;
		
		// Range 3 fires whatever the facing. Other ranges need the shooter's center at or right of
		// the player's while moving right, or left of it while moving left. With the shooter at
		// 300, the player at 200 and the shooter moving right, it fires.
		if(rangeIdx == 3 || ((getCenterX() >= player.getCenterX()) == movingRight))
		{
			sinceLastShot = 0;
			// paused is set before updateAnimation so the shot frames are chosen. The bullet
			// launches 0.5 later with this angle.
			paused = true;
			stop();
			updateAnimation();
			if(GameSettings.soundEnabled) AssetsManager.shotSound.play();
			TimerManager.getInstance().createSingleShotTimer(0.5f, new ShootTask(this, angle, rangeIdx));
		}
	}
	
	@Override
	protected final int getRightFrameEnd() { return 6; }
	@Override
	protected final int getLeftFrameStart() { return 24; }
	@Override
	protected final int getLeftFrameEnd() { return 30; }
	@Override
	protected final int getIdleFrame() { return 31; }
	
	@Override
	public final void updateAnimation()
	{
		if(paused)
		{
			// When paused with isFleeing set, the flee frames are chosen; when paused without it,
			// the shot frames for the current range are chosen.
			if(isFleeing) a(fleeDurations, movingRight ? 7 : 31, movingRight ? 11 : 35);
			else switch(rangeOf(getAngleToPlayer()))
			{
				case 1:
					a(shootDurations, movingRight ? 12 : 36, movingRight ? 15 : 39, 0, shootCallback);
					break;
				case 2:
					a(shootDurations, movingRight ? 16 : 40, movingRight ? 19 : 43, 0, shootCallback);
					break;
				case 3:
					a(shootDurations, 20, 23, 0, shootCallback);
					break;
				default:
					// Range 0 throws, so this branch needs a range from 1 to 3.
					throw new IllegalStateException("animateShooting() called even if we cannot shoot!");
			}
		}
		else playAnimation();
	}
	
	@Override
	public final void attachToScene()
	{
		super.attachToScene();
		// Keeps the parent so detach can remove the bullet from the same place.
		parentLayer = dG();
		parentLayer.b(bullet);
	}
	
	@Override
	public final void detachFromScene()
	{
		super.detachFromScene();
		// Needs a prior attachToScene, since parentLayer is null otherwise.
		parentLayer.c(bullet);
		parentLayer = null;
	}
	
	@Override
	protected final boolean canBounce() { return isFleeing || super.canBounce(); }

	@Override
	protected final void d(float delta)
	{
		super.d(delta);
		// The delay counts only unpaused time, so neither a shot's own pause nor a retreat counts
		// toward the next shot.
		if(!paused) sinceLastShot += delta;
	}

	public final void retreat(float fleeTime)
	{
		paused = true;
		isFleeing = true;
		// Passes 100 against the facing: -100 when moving right and 100 when moving left.
		moveModifier.e(100 * (movingRight ? -1 : 1));
		// isFleeing is set first so that updateAnimation picks flee frames instead of shot frames.
		updateAnimation();
		// An existing flee timer gets the new period instead of a second timer being created.
		if(fleeTimer == null) fleeTimer = TimerManager.getInstance().createSingleShotTimer(fleeTime, resumeTask);
		else fleeTimer.setPeriod(fleeTime);
	}
	
	@Override
	public final void reset()
	{
		super.reset();
		isFleeing = false;
		if(fleeTimer != null) fleeTimer.stop();
		fleeTimer = null;
		// Zeroing sinceLastShot makes a reused shooter wait shootDelay before its first shot.
		sinceLastShot = 0;
	}
}
