package com.paypal.android.b;

import com.dradero.gotcha.activities.scenes.LevelScene;
import com.dradero.gotcha.activities.scenes.RemoveSpriteRunnable;
import com.dradero.gotcha.entity.BobbingSprite;

/** Takes caught or thrown sprites off the level. */
public final class j {
  public final LevelScene bD;

  public j(LevelScene scene) {
    bD = scene;
  }

  /** Returns the sprite to its pool on the update thread. */
  public final void a(BobbingSprite sprite) {
    bD.activity.b(new RemoveSpriteRunnable(sprite));
  }
}
