package com.dradero.gotcha.entity;

final class ShooterResetTask implements Runnable
{
	private Shooter shooter;
	
	ShooterResetTask(Shooter shooter)
	{
		this.shooter = shooter;
	}
	
	@Override
	public final void run()
	{
		// Ends fleeing and resumes movement. Nulling fleeTimer lets retreat create a fresh timer.
		shooter.paused = false;
		shooter.isFleeing = false;
		shooter.fleeTimer = null;
		shooter.applyRandomSpeed();
		shooter.updateAnimation();
	}
}
