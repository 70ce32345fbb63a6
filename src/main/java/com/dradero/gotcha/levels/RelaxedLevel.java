/*
 * Defines a difficulty-3 level: Settings with first argument 8, the array 0, 1, 2, and 50 and 80
 * as sixth and seventh arguments, an objective of 1 and of 6, 8, a 120 time rule and a map spawn
 * rule. Each getter returns a new object.
 */
package com.dradero.gotcha.levels;

import static com.dradero.gotcha.entity.PlayerResetListener.pair;
import static com.dradero.gotcha.entity.PlayerResetListener.toMap;

final class RelaxedLevel extends Level {

	RelaxedLevel(String name) { super(name); }

	@Override
	public Difficulty getDifficulty() {
		return new Difficulty(3);
	}

	@Override
	public Settings getSettings() {
		return new Settings(
			8,
			new int[] { 0, 1, 2 },
			1.0f,
			3,
			1.0f,
			50,
			80,
			0,
			2.0f,
			5.0f,
			5.0f
		);
	}

	@Override
	public Objective getObjective() {
		return new Objective(
			new int[] { 1 },
			new int[] { 6, 8 }
		);
	}

	@Override
	public Rule getTimeRule() {
		return new TimeRule(120);
	}

	@Override
	public Rule getSpawnRule() {
		// 120 / 20 gives 6, while keys 1 and 2 use plain literals. Keys 0, 1 and 2 match the
		// Settings array.
		return new MapRule(
			toMap(
				pair(0, 120 / 20),
				pair(1, 25),
				pair(2, 27)
			)
		);
	}
}
