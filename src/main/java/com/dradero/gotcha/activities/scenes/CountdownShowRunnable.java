/*
 * Shows the scene's current countdown number on its title label, beeps if sound is on, then resets
 * the popup and passes it to that label.
 */
package com.dradero.gotcha.activities.scenes;

import com.dradero.gotcha.GameSettings;
import com.dradero.gotcha.assets.AssetsManager;

import org.anddev.andengine.d.b.t;

final class CountdownShowRunnable implements Runnable {
  private LevelScene scene;
  private t popup;

  CountdownShowRunnable(LevelScene scene, t popup) {
    super();
    this.scene = scene;
    this.popup = popup;
  }

  @Override
  public final void run() {
    // Concatenating with an empty string turns the seconds value into text.
    scene.titleLabel.setText("" + scene.countdownSeconds);
    if (GameSettings.soundEnabled) {
      AssetsManager.beepSound.play();
    }
    popup.reset();
    scene.titleLabel.a(popup);
  }
}
