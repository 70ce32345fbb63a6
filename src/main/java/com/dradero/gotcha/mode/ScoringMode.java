package com.dradero.gotcha.mode;

import com.dradero.gotcha.activities.scenes.LevelScene;
import com.dradero.gotcha.assets.AssetsManager;
import com.dradero.gotcha.entity.BobbingSprite;
import com.dradero.gotcha.levels.Difficulty;

import org.anddev.andengine.d.b.t;
import org.anddev.andengine.d.g.a;

/**
 * Scoring modes dictate how much points you have by the time the game finishes.
 */
public abstract class ScoringMode implements Updatable {
    protected final a label;
    protected final LevelScene host;

    /**
     * A single shared scale pulse that subclasses reset and reapply rather than allocate anew.
     */
    protected final t pulse =
        new t(0.4f, 1.3f, 1f);

    /**
     * Adds the label to the HUD; subclasses set its text after super returns.
     */
    public ScoringMode(LevelScene host) {
        this.host = host;
        label = new a(
            15, 260, AssetsManager.largeFont, "", 20
        );
        label.d(
            label.getWidth() / 2f, label.getHeight() / 2f
        );
        host.hudLayer.b(label);
        Difficulty.fillDigits(label);
    }

    public abstract void restart();

    public void onEvent(BobbingSprite entity, float x, float y) {
        // by default nothing
    }

    /**
     * Only hides the label; subclasses that own sounds extend this.
     */
    public void hide() {
        label.setVisible(false);
    }

    public abstract void onStop();

    public abstract void addPoints(int points);
}
