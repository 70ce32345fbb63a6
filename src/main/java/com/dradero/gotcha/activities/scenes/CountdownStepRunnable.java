/*
 * One tick of a level's start countdown: it lowers LevelScene.countdownSeconds, and at zero hides
 * the title, plays the long beep and starts play; otherwise it runs showStep to display the next
 * number.
 */
package com.dradero.gotcha.activities.scenes;

import com.dradero.gotcha.assets.AssetsManager;

final class CountdownStepRunnable implements Runnable {
    private LevelScene scene;
    private Runnable showStep;

    CountdownStepRunnable(LevelScene scene, Runnable showStep) {
      super();
      this.scene = scene;
      this.showStep = showStep;
    }

    @Override
    public final void run() {
      scene.countdownSeconds--;
      // Starting from 3, ticks leave 2 and 1, which are shown, and the third tick reaches 0 and
      // starts the level.
      if (scene.countdownSeconds == 0) {
        scene.titleLabel.setVisible(false);
        AssetsManager.beepLongSound.play();
        LevelScene.startPlaying(scene);
      }
      else {
        showStep.run();
      }
    }
  }
