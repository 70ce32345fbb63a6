/*
 * Defines a difficulty-2 level with the Settings array 0, 1, 4 and 0.6 as third argument, no
 * objective, a 70 time rule and a map spawn rule. getObjective returns null, while every other
 * getter builds a new object per call.
 */
package com.dradero.gotcha.levels;

import static com.dradero.gotcha.entity.PlayerResetListener.pair;
import static com.dradero.gotcha.entity.PlayerResetListener.toMap;

final class MooMooBaahLevel extends Level {

	MooMooBaahLevel(String name) { super(name); }

	@Override
	public Difficulty getDifficulty() {
		return new Difficulty(2);
	}

	@Override
	public Settings getSettings() {
		return new Settings(
			7,
			new int[] { 0, 1, 4 },
			0.6f,
			0,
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
		// Returns null instead of an Objective.
		return null;
	}

	@Override
	public Rule getTimeRule() {
		return new TimeRule(70);
	}

	@Override
	public Rule getSpawnRule() {
		// Integer division gives 25, 18 and 5. Keys 0, 1 and 4 match the Settings array.
		return new MapRule(
			toMap(
				pair(0, 250 / 10),
				pair(1, 180 /10),
				pair(4, 50 / 10)
			)
		);
	}
}
