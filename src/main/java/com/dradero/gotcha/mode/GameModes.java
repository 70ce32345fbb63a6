/*
 * Builds one scoring mode and one objective from the level's two rules, choosing each by the
 * rule's concrete class, then routes updates and hit entities to both. The no-argument constructor
 * leaves both fields null, so a and handle need them assigned first.
 */
package com.dradero.gotcha.mode;

import com.dradero.gotcha.activities.scenes.LevelScene;
import com.dradero.gotcha.entity.BobbingSprite;
import com.dradero.gotcha.levels.EmptyRule;
import com.dradero.gotcha.levels.ListRule;
import com.dradero.gotcha.levels.MapRule;
import com.dradero.gotcha.levels.PairRule;
import com.dradero.gotcha.levels.PatternRule;
import com.dradero.gotcha.levels.Rule;
import com.dradero.gotcha.levels.TimeRule;
import com.dradero.gotcha.sequencer.FixedSequence;
import com.dradero.gotcha.sequencer.ListSequence;

/**
 * Collection of all the modes active in the game currently.
 */
public final class GameModes implements org.anddev.andengine.c.b.b_2 {
    public ScoringMode scoring;
    public Objective objectives;

    public GameModes() {
    }

    public GameModes(LevelScene host, Rule scoringRule, Rule objectiveRule) {
        // A TimeRule gives a countdown and an EmptyRule gives combo scoring; any other rule fails
        // at construction.
        if (scoringRule instanceof TimeRule) {
            scoring = new TimerScoring(host, (TimeRule) scoringRule);
        } else if (scoringRule instanceof EmptyRule) {
            scoring = new ComboScoring(host);
        } else {
            throw new IllegalArgumentException(
                "Don't know how to set scoring mode for " + scoringRule + "!"
            );
        }

        // MapRule, ListRule, PatternRule and PairRule each map to one objective class; any other
        // rule throws.
        if (objectiveRule instanceof MapRule) {
            objectives = new CritterTargetObjective(host, (MapRule) objectiveRule);
        } else if (objectiveRule instanceof ListRule) {
            objectives = new ListSequence(host, (ListRule) objectiveRule);
        } else if (objectiveRule instanceof PatternRule) {
            objectives = new ScoreGoalObjective(host, (PatternRule) objectiveRule);
        } else if (objectiveRule instanceof PairRule) {
            objectives = new FixedSequence(host, (PairRule) objectiveRule);
        } else {
            throw new IllegalArgumentException(
                "Don't know how to create objectives mode for " + objectiveRule + "!"
            );
        }
    }

    @Override
    public final void a(float delta) {
        scoring.update(delta);
        objectives.update(delta);
    }

    @Override
    public final void reset() {
    }

    public final boolean handle(BobbingSprite entity, float x, float y) {
        // The objective sees each entity first. If it consumes it, the scoring mode is restarted
        // rather than told of the hit, so a balloon of an already finished critter type resets the
        // combo.
        boolean consumed = objectives.consume(entity);
        if (consumed) scoring.restart();
        else scoring.onEvent(entity, x, y);
        return consumed;
    }
}
