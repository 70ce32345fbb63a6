/*
 * Defines one difficulty-2 level: a Settings whose int array holds 0, 1 and 4, an objective with
 * an empty first array and 8 in the second, a 165 time rule and a map spawn rule.
 */
package com.dradero.gotcha.levels;

import static com.dradero.gotcha.entity.PlayerResetListener.pair;
import static com.dradero.gotcha.entity.PlayerResetListener.toMap;

final class ABitSpookyLevel extends Level {

	ABitSpookyLevel(String name) { super(name); }

	@Override
	public Difficulty getDifficulty() {
		return new Difficulty(2);
	}

	@Override
	public Settings getSettings() {
		return new Settings(
			4,
			new int[] { 0, 1, 4 },
			1.0f,
			5,
			1.0f,
			100,
			100,
			0,
			2.0f,
			5.0f,
			5.0f
		);
	}

	@Override
	public Objective getObjective() {
		return new Objective(
			new int[0],
			new int[] { 8 }
		);
	}

	@Override
	public Rule getTimeRule() {
		// Each call builds a new TimeRule, as every getter here builds a new object per call.
		return new TimeRule(165);
	}

	@Override
	public Rule getSpawnRule() {
		// Integer division drops any remainder, so these give 28, 35 and 18. Keys 0, 1 and 4 match
		// the Settings array.
		return new MapRule(
			toMap(
				pair(0, 140 / 5),
				pair(1, 175 /5),
				pair(4, 90 / 5)
			)
		);
	}
}
