package com.paypal.android.b;

import com.dradero.gotcha.activities.scenes.LevelScene;
import com.dradero.gotcha.activities.scenes.RemoveSpriteRunnable;
import com.dradero.gotcha.entity.BobbingSprite;

/** Takes caught or thrown sprites off the level. */
public final class LevelSpriteRemover {
  public final LevelScene scene;

  public LevelSpriteRemover(LevelScene scene) {
    this.scene = scene;
  }

  /** Returns the sprite to its pool on the update thread. */
  public final void remove(BobbingSprite sprite) {
    scene.activity.b(new RemoveSpriteRunnable(sprite));
  }
}
