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
		// Ends fleeing and resumes movement. Nulling aimTimer lets retreat create a fresh timer.
		shooter.paused = false;
		shooter.isFleeing = false;
		shooter.aimTimer = null;
		shooter.applyRandomSpeed();
		shooter.updateAnimation();
	}
}
