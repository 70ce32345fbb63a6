package com.paypal.android.MEP;

import com.dradero.gotcha.entity.Shooter;

import org.anddev.andengine.d.f.a;
import org.anddev.andengine.d.f.b;

/** Lets the farmer walk again when its shooting animation ends. */
public final class ShootEndListener implements b {
  private Shooter shooter;

  public ShootEndListener(Shooter shooter) {
    this.shooter = shooter;
  }

  @Override
  public final void a(a sprite) {
    shooter.paused = false;
    shooter.applyRandomSpeed();
    shooter.updateAnimation();
  }
}
