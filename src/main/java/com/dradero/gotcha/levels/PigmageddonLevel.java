/*
 * Configuration for one level whose spawn rule is a map built with static helpers imported from
 * PlayerResetListener.
 */
package com.dradero.gotcha.levels;

import static com.dradero.gotcha.entity.PlayerResetListener.pair;
import static com.dradero.gotcha.entity.PlayerResetListener.toMap;

final class PigmageddonLevel extends Level {

	PigmageddonLevel(String name) { super(name); }

	@Override
	public Difficulty getDifficulty() {
		return new Difficulty(0);
	}

	@Override
	public Settings getSettings() {
		return new Settings(
			10,
			new int[] { 3 },
			0.3f,
			10,
			1.0f,
			50,
			50,
			0,
			2.0f,
			5.0f,
			5.0f
		);
	}

	@Override
	public Objective getObjective() {
		// The first array lists 1 twice.
		return new Objective(
			new int[] { 0, 1, 1 },
			new int[] { 6 }
		);
	}

	@Override
	public Rule getTimeRule() {
		return new TimeRule(60);
	}

	@Override
	public Rule getSpawnRule() {
		// The single key, 3, is also the only value in the Settings array; 300 / 5 is integer
		// division, giving the constant 60.
		return new MapRule(
			toMap(
				pair(3, 300 / 5)
			)
		);
	}
}
