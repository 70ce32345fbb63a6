/*
 * Buy-button action that starts BuyActivity with request code 1; BuyScene.handleActivityResult
 * finishes the game activity when that request returns RESULT_OK.
 */
package com.dradero.gotcha.activities.scenes;

import android.content.Intent;

import com.dradero.gotcha.activities.BuyActivity;

final class OpenBuyActivityRunnable implements Runnable {
  private BuyScene scene;

  OpenBuyActivityRunnable(BuyScene scene) {
    super();
    this.scene = scene;
  }

  @Override
  public final void run() {
    scene.activity.startActivityForResult(
        new Intent(scene.activity, BuyActivity.class), 1);
  }
}
