package com.dradero.gotcha.activities.scenes;

import com.dradero.gotcha.entity.EntityManager;
import com.dradero.util.timers.TimerManager;

import org.anddev.andengine.c.b.b_2;

final class GameSceneSetupRunnable implements Runnable {
  private GameScene scene;

  GameSceneSetupRunnable(GameScene scene) {
    super();
    this.scene = scene;
  }

  @Override
  public final void run() {
    scene.activity.fe()
        .e(scene.activity);
    scene.progress.t(0);
    scene.a((org.anddev.andengine.d.d.b) null);
    scene.b((b_2) scene.progress);
    scene.b(GameScene.getGameRules(scene));
    EntityManager board = GameScene.getBoard(scene);
    TimerManager.getInstance();
    TimerManager.unregister(board.spawnTimer);
    TimerManager.unregister(board.specialTimer);
    TimerManager.unregister(board.hazardTimer);
  }
}
