/*
 * Defines a difficulty-2 level: Settings with first argument 9 and the array 0, 1, 2, 4, an
 * objective whose first array is empty and second holds 8, 6, 9, 10, a 130 time rule and a map
 * spawn rule giving 10 to each key. Each getter builds a new object per call.
 */
package com.dradero.gotcha.levels;

import static com.dradero.gotcha.entity.PlayerResetListener.pair;
import static com.dradero.gotcha.entity.PlayerResetListener.toMap;

final class UnstoppableLevel extends Level {

	UnstoppableLevel(String name) { super(name); }

	@Override
	public Difficulty getDifficulty() {
		return new Difficulty(2);
	}

	@Override
	public Settings getSettings() {
		return new Settings(
			9,
			new int[] { 0, 1, 2, 4 },
			1.0f,
			3,
			1.0f,
			100,
			100,
			2,
			2.0f,
			5.0f,
			5.0f
		);
	}

	@Override
	public Objective getObjective() {
		return new Objective(
			new int[0],
			new int[] { 8, 6, 9, 10 }
		);
	}

	@Override
	public Rule getTimeRule() {
		return new TimeRule(130);
	}

	@Override
	public Rule getSpawnRule() {
		// Each 100 / 10 gives 10, so keys 0, 1, 2 and 4, the four Settings array values, get the
		// same number.
		return new MapRule(
			toMap(
				pair(0, 100 / 10),
				pair(1, 100 /10),
				pair(2, 100 / 10),
				pair(4, 100 / 10)
			)
		);
	}
}
