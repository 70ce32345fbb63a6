/*
 * Keeps a combo score: every hit entity goes to a Tally, the HUD label shows that tally's score
 * times ten, and every fifteenth balloon raises the multiplier and plays an effect at the hit
 * position. GameModes calls restart whenever an objective consumes an entity, which clears the
 * streak and drops the multiplier back to 1.
 */
package com.dradero.gotcha.mode;

import com.dradero.gotcha.activities.scenes.LevelScene;
import com.dradero.gotcha.entity.Balloon;
import com.dradero.gotcha.entity.BobbingSprite;
import com.dradero.gotcha.entity.effect.QuickEffect;
import com.dradero.gotcha.scoring.Tally;

public final class ComboScoring extends ScoringMode {
    public final Tally score = new Tally();
    private final QuickEffect effects = new QuickEffect();
    private int hitCount = 0;

    public ComboScoring(LevelScene host) {
        super(host);
        host.hudLayer.b(effects);
        refreshText();
    }

    private void refreshText() {
        label.setText("" + score.score * 10);
    }

    @Override
    public final void update(float delta) {
        // nothing
    }

    @Override
    public final void onEvent(BobbingSprite entity, float x, float y) {
        if (entity instanceof Balloon) {
            this.hitCount += 1;
            // Every 15th balloon bumps the multiplier unless limit is nonzero and already
            // reached; 0 means no cap.
            if (hitCount == 15) {
                hitCount = 0;
                // -1 when the multiplier is already at its cap
                int multiplier;
                if (score.limit != 0 && score.multiplier >= score.limit) {
                    multiplier = -1;
                } else {
                    score.multiplier++;
                    multiplier = score.multiplier;
                }
                // The effect index is the new multiplier minus two, so reaching multiplier 2 plays
                // effect 0.
                if (multiplier != -1)
                    effects.playAt(multiplier - 2, x, y);
            }
        }
        // Every entity is counted by the tally, but only balloons advance the streak.
        score.countHit(entity);
        refreshText();
    }

    @Override
    public final void restart() {
        this.hitCount = 0;
        score.multiplier = 1;
    }

    @Override
    public final void addPoints(int points) {
        score.add(points);
        refreshText();
    }

    @Override
    public final void onStop() {
        // do nothing
    }
}
