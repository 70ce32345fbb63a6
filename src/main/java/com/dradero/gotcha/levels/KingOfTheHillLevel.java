/*
 * Defines a difficulty-4 level: Settings with the array 0, 2, 4 and 0 as seventh argument, an
 * objective of 2, 5, 0 with an empty second array, a 135 time rule and a map spawn rule. Each
 * getter builds a new object per call.
 */
package com.dradero.gotcha.levels;

import static com.dradero.gotcha.entity.PlayerResetListener.pair;
import static com.dradero.gotcha.entity.PlayerResetListener.toMap;

final class KingOfTheHillLevel extends Level {

	KingOfTheHillLevel(String name) { super(name); }

	@Override
	public Difficulty getDifficulty() {
		return new Difficulty(4);
	}

	@Override
	public Settings getSettings() {
		return new Settings(
			3,
			new int[] {0, 2, 4},
			1.0f,
			1,
			1.0f,
			100,
			0,
			0,
			2.0f,
			5.0f,
			5.0f
		);
	}

	@Override
	public Objective getObjective() {
		return new Objective(
			new int[] { 2, 5, 0 },
			new int[0]
		);
	}

	@Override
	public Rule getTimeRule() {
		return new TimeRule(135);
	}

	@Override
	public Rule getSpawnRule() {
		// 200 / 8 gives 25 and 160 / 8 gives 20. Key 0 is in the Settings array but has no entry
		// here.
		return new MapRule(
			toMap(
				pair(2, 200 / 8),
				pair(4, 160 / 8)
			)
		);
	}
}
