package com.dradero.gotcha.activities.scenes;

import com.dradero.gotcha.GameSettings;
import com.dradero.gotcha.assets.AssetsManager;

import org.anddev.andengine.d.b.t;

final class ScoreUpdateRunnable implements Runnable {
  private LevelScene scene;
  private t sprite;

  ScoreUpdateRunnable(LevelScene scene, t sprite) {
    super();
    this.scene = scene;
    this.sprite = sprite;
  }

  @Override
  public final void run() {
    scene.titleLabel.setText("" + scene.countdownSeconds);
    if (GameSettings.musicEnabled) {
      AssetsManager.beepSound.play();
    }
    sprite.reset();
    scene.titleLabel.a(sprite);
  }
}
