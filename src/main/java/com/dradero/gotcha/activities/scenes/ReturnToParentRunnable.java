package com.dradero.gotcha.activities.scenes;

final class ReturnToParentRunnable implements Runnable {
  private GameScene scene;

  ReturnToParentRunnable(GameScene scene) {
    super();
    this.scene = scene;
  }

  @Override
  public final void run() {
    scene.activity.setScene(scene.parentScene);
  }
}
