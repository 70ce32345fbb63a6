package com.paypal.android.MEP.b;

import com.dradero.gotcha.activities.scenes.LevelScene;

/** Shows the result time once the result title has landed. */
public final class TimeLabelShowListener implements org.anddev.andengine.f.a.g {
  private LevelScene scene;

  public TimeLabelShowListener(LevelScene scene) {
    this.scene = scene;
  }

  @Override
  public final void a(Object item) {
    LevelScene.getTimeLabel(scene).setVisible(true);
  }
}
