/*
 * Switches the owning activity to the level scene's parentScene, the same target BaseScene.goBack
 * uses.
 */
package com.dradero.gotcha.activities.scenes;

final class ReturnToParentRunnable implements Runnable {
  private LevelScene scene;

  ReturnToParentRunnable(LevelScene scene) {
    super();
    this.scene = scene;
  }

  @Override
  public final void run() {
    scene.activity.setScene(scene.parentScene);
  }
}
