package com.dradero.gotcha.mode;

import com.dradero.gotcha.entity.BobbingSprite;

/**
 * Objectives are responsible for what moves the game - you collect balloons
 * (after spawning them) and gain "pending" game elements from the actions
 * you've done. Objectives define sequence of elements you can affect and tell
 * how that affects the game state.<br/>
 * <br/>
 * Other dynamic components are {@link ScoringMode}s, which specify what
 * should happen when player executes a certain action. {@link ScoringMode}s
 * basically control particular kinds of rewards and punishments you can acquire
 * and pass on to {@link Objective}s which in turn allow you to interact with
 * the game.
 */
public interface Objective extends Updatable {
    /**
     * Returns if objective still has some game elements pending to be consumed.
     */
    boolean hasPending();

    /**
     * Notifies the objective that player has gained something from his score.
     */
    void onGain(com.dradero.gotcha.levels.Objective reward);

    /**
     * Does the objective consume given entity.
     * @return did the objective consume given entity
     */
    boolean consume(BobbingSprite entity);

    /**
     * Takes (at most) 5 pending objectives out of the system.
     */
    int[] takeCritters();

    /**
     * Pre-calculate, but do not consume, 3 pending objectives.
     */
    int[] previewNeeded();

    /**
     * @return All types of entities this objective provides
     */
    int[] allTypes();
}
