/*
 * Click action for one level row: opens a LevelScene for the current group and row index i, and
 * does nothing while that level is locked.
 */
package com.dradero.gotcha.activities.scenes;

import com.dradero.gotcha.GameSettings;

final class LevelSelectRunnable implements Runnable {
  private LevelSelectScene scene;
  private int i;

  LevelSelectRunnable(LevelSelectScene scene, int i) {
    super();
    this.scene = scene;
    this.i = i;
  }

  @Override
  public final void run() {
    if (scene.isUnlocked(i)) { 
      scene.activity.setScene(new LevelScene(
        scene, 
        GameSettings.getCurrentGroupIndex(), 
        i 
      ));
    }
  }
}
