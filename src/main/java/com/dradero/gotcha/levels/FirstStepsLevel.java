/*
 * Configures the named first level with Difficulty(3), a 90-second TimeRule, a MapRule from toMap
 * over pairs (0, 15) and (1, 15), and no objective.
 */
package com.dradero.gotcha.levels;

import static com.dradero.gotcha.entity.PlayerResetListener.pair;
import static com.dradero.gotcha.entity.PlayerResetListener.toMap;

final class FirstStepsLevel extends Level {
	FirstStepsLevel(String name) {
		super(name);
	}

	@Override
	public final Difficulty getDifficulty() {
		return new Difficulty(3);
	}

	@Override
	public final Settings getSettings() {
		// specialCap is 0, so both special checks are false despite hazardChance 50.
		return new Settings(
			3, new int[] {0, 1}, 1.0f, 0, 1.0f, 50, 50, 0,
			2.0f, 5.0f, 5.0f
		);
	}

	@Override
	public final Objective getObjective() {
		// Callers must check for null before reading spawnTypes or loseTypes from this level's
		// objective.
		return null;
	}

	@Override
	public final Rule getTimeRule() {
		return new TimeRule(90);
	}

	@Override
	public final Rule getSpawnRule() {
		return new MapRule(toMap(
			pair(0, 15),
			pair(1, 15)
		));
	}
}
