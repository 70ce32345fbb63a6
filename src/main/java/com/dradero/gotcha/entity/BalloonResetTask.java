/*
 * Ends a Balloon pulse. It clears isBusy so tick runs again, and nulls pulseTimer so the next
 * startPulse creates a fresh timer.
 */
package com.dradero.gotcha.entity;

final class BalloonResetTask implements Runnable
{
	private Balloon balloon;
	
	BalloonResetTask(Balloon balloon)
	{
		this.balloon = balloon;
	}
	
	@Override
	public final void run()
	{
		balloon.isBusy = false;
		balloon.pulseTimer = null;
	}
}
