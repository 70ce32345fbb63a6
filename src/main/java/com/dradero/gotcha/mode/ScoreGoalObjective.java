/*
 * Turns hit entities into points on a private Tally, shows progress as score times ten over goal
 * times ten, and reports a win once the goal is reached. The same points are spent by
 * takeCritters, one per critter, with each type picked at random from the rule's order. Catching
 * therefore raises the score and spending lowers it. Hits and addPoints go through checkGoal to
 * clamp the score and refresh the label; takeCritters only refreshes it.
 */
package com.dradero.gotcha.mode;

import com.dradero.gotcha.activities.scenes.LevelScene;
import com.dradero.gotcha.assets.AssetsManager;
import com.dradero.gotcha.entity.BobbingSprite;
import com.dradero.gotcha.levels.LevelGroup;
import com.dradero.gotcha.levels.PatternRule;
import com.dradero.gotcha.scoring.Tally;
import com.dradero.util.RandomUtil;

import org.anddev.andengine.d.g.a;

/**
 * Won by reaching goal.goalScore points. The same score also pays for the critters handed out.
 */
public final class ScoreGoalObjective implements Objective {
    private final PatternRule goal;
    private final Tally score;
    private final LevelScene host;
    private final a label;

    public ScoreGoalObjective(LevelScene host, PatternRule goal) {
        this.host = host;
        this.goal = goal;
        this.score = new Tally((byte) 0);

        label = new a(
            8, -7, AssetsManager.mediumFont, "",
            org.anddev.andengine.f.c.CENTER, 20
        );
        host.hudLayer.b(label);
        refreshText();
    }

    private void refreshText() {
        label.setText(String.format("%d/%d", score.score * 10, goal.goalScore * 10));
    }

    /**
     * Keeps the score within 0..goalScore. Reaching the goal caps the score and reports a win.
     */
    private void checkGoal() {
        int score = this.score.score;
        if (score >= goal.goalScore) {
            this.score.score = goal.goalScore;
            host.showResult(true);
        } else if (score < 0) {
            this.score.score = 0;
        }
        refreshText();
    }

    @Override
    public final void update(float delta) {
        // do nothing
    }

    @Override
    public final boolean hasPending() {
        // Any positive score counts as pending, since each point buys one critter.
        return score.score > 0;
    }

    @Override
    public final void onGain(com.dradero.gotcha.levels.Objective reward) {
        if (reward != null) {
            // A reward whose spawn types include 1 throws, as this mode refuses to gain critters;
            // a null reward is ignored.
            if (LevelGroup.contains(reward.spawnTypes, 1)) {
                throw new IncompatibleModeException(this,
                    "gain critters");
            }
        }
    }

    @Override
    public final boolean consume(BobbingSprite entity) {
        score.countHit(entity);
        checkGoal();
        return false; // we don't consume anything
    }

    @Override
    public final int[] takeCritters() {
        // The batch is min(score, 5); e.g. a score of 3 yields three random types and leaves the
        // score at 0.
        int count;
        if (5 <= score.score) count = 5;
        else count = score.score;
        int[] result = new int[count];
        for (int i = 0; i < count; ++i)
            result[i] = RandomUtil.randomElement(goal.order);
        score.add(-count);
        refreshText();
        return result;
    }

    @Override
    public final int[] previewNeeded() {
        throw new UnsupportedOperationException("Not supported in this game mode.");
    }

    @Override
    public final int[] allTypes() {
        // Offers types 0 through 4 whatever the rule holds.
        int[] types = new int[5];
        for (int i = 0; i < types.length; ++i) {
            types[i] = i;
        }
        return types;
    }

    public final void addPoints(int points) {
        score.add(points);
        checkGoal();
    }
}
