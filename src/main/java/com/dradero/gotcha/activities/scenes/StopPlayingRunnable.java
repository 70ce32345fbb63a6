/*
 * Ends play in a level scene: calls fe().e on the activity, sets steering to 0, sets a null tap
 * listener, passes the player and game rules to scene.b, then unregisters the board's spawn,
 * special and hazard timers.
 */
package com.dradero.gotcha.activities.scenes;

import com.dradero.gotcha.entity.EntityManager;
import com.dradero.util.timers.TimerManager;

import org.anddev.andengine.c.b.b_2;

final class StopPlayingRunnable implements Runnable {
  private LevelScene scene;

  StopPlayingRunnable(LevelScene scene) {
    super();
    this.scene = scene;
  }

  @Override
  public final void run() {
    scene.activity.fe()
        .e(scene.activity);
    scene.player.steer(0);
    scene.a((org.anddev.andengine.d.d.LevelTapListener) null);
    scene.b((b_2) scene.player);
    scene.b(LevelScene.getGameRules(scene));
    EntityManager board = LevelScene.getBoard(scene);
    TimerManager.getInstance();
    TimerManager.unregister(board.spawnTimer);
    TimerManager.unregister(board.specialTimer);
    TimerManager.unregister(board.hazardTimer);
  }
}
