/*
 * Collectible bobbing sprite whose type sets its rarity and is also passed to y. On each idle tick
 * it may randomly stop or start. startPulse sets isBusy, which makes tick skip the parent update
 * until isBusy is cleared again. BalloonResetTask clears it when the single-shot timer of 4 fires,
 * and it also drops the timer; reset clears it too.
 */
package com.dradero.gotcha.entity;

import com.dradero.gotcha.pools.ItemPool;
import com.dradero.util.RandomUtil;
import com.dradero.util.timers.RepeatingTimer;
import com.dradero.util.timers.TimerManager;

import java.util.Arrays;

import org.anddev.andengine.opengl.c.b.d;

public final class Balloon extends BobbingSprite
{
	/**
	 * Package-visible so BalloonResetTask can null it. startPulse reuses it while it is non-null.
	 */
	RepeatingTimer pulseTimer;
	boolean isBusy;
	public final int type;
	
	private final Runnable pulseTask = new BalloonResetTask(this);
	
	public Balloon(int type, d texture, ItemPool pool)
	{
		super(texture, pool);
		this.type = type;
		y(type);
	}
	
	@Override
	protected final int getRightFrameEnd() { return 3; }
	@Override
	protected final int getLeftFrameStart() { return 8; }
	@Override
	protected final int getLeftFrameEnd() { return 11; }
	@Override
	protected final int getIdleFrame() { return 15; }
	
	@Override
	protected final void onIdleTick()
	{
		super.onIdleTick();
		// An active balloon stops after rollPercent(5) succeeds; an inactive one starts after
		// rollPercent(40) succeeds.
		if(active && RandomUtil.rollPercent(5)) stop();
		else if(!active && RandomUtil.rollPercent(40)) start();
	}
	
	@Override
	protected final void updateAnimation()
	{
		if(active) playAnimation();
		else
		{
			em();
			// Four entries of 200, one for each index in 3..6 or 11..14.
			long[] durations = new long[4];
			Arrays.fill(durations, 200);
			if(movingRight) a(durations, 3, 6);
			else a(durations, 11, 14);
		}
	}
	
	public final void startPulse()
	{
		isBusy = true;
		if(pulseTimer != null) pulseTimer.setPeriod(4f);
		else pulseTimer = TimerManager.getInstance().createSingleShotTimer(4f, pulseTask);
		stop();
	}
	
	public final boolean isRare()
	{
		// Types 6 and 7 are rare; only type 6 is also super rare.
		return type == 7 || type == 6;
	}
	
	public final boolean isSuperRare()
	{
		return type == 6;
	}

	@Override
	protected final void tick(float delta) { if(!isBusy) super.tick(delta); }
	
	@Override
	public final void reset()
	{
		super.reset();
		isBusy = false;
		if(pulseTimer != null) pulseTimer.stop();
	}
}
