package com.paypal.android.MEP;

import com.dradero.gotcha.entity.Shooter;

import org.anddev.andengine.d.f.a;
import org.anddev.andengine.d.f.b;

/** Lets the farmer walk again when its shooting animation ends. */
public final class b_2 implements b {
  private Shooter shooter;

  public b_2(Shooter shooter) {
    this.shooter = shooter;
  }

  @Override
  public final void a(a sprite) {
    shooter.paused = false;
    shooter.applyRandomSpeed();
    shooter.updateAnimation();
  }
}
