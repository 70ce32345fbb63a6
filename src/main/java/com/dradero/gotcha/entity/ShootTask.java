/*
 * Runnable that Shooter schedules 0.5 after a shot starts. It launches the shooter's bullet with
 * the angle and range captured at that moment.
 */
package com.dradero.gotcha.entity;

final class ShootTask implements Runnable
{
	private Shooter shooter;
	
	private float angle;
	private int rangeIndex;

	ShootTask(Shooter shooter, float angle, int rangeIndex)
	{
		this.shooter = shooter;
		this.angle = angle;
		this.rangeIndex = rangeIndex;
	}

	@Override
	public final void run()
	{
		shooter.bullet.launchAt(angle, rangeIndex);
	}
}
