/*
 * Defines a difficulty-3 level: Settings with the array 0, 1, 2 and trailing floats 6.0, 4.0 and
 * 7.0, an objective of 1 and of 9, 6, 7, 10, a 90 time rule and a map spawn rule. Each getter
 * builds a new object on every call.
 */
package com.dradero.gotcha.levels;

import static com.dradero.gotcha.entity.PlayerResetListener.pair;
import static com.dradero.gotcha.entity.PlayerResetListener.toMap;

final class PowerOManiaLevel extends Level {

	PowerOManiaLevel(String name) { super(name); }

	@Override
	public Difficulty getDifficulty() {
		return new Difficulty(3);
	}

	@Override
	public Settings getSettings() {
		return new Settings(
			6,
			new int[] { 0, 1, 2 },
			1.0f,
			2,
			1.0f,
			100,
			50,
			1,
			6.0f,
			4.0f,
			7.0f
		);
	}

	@Override
	public Objective getObjective() {
		return new Objective(
			new int[] { 1 },
			new int[] { 9, 6, 7, 10 }
		);
	}

	@Override
	public Rule getTimeRule() {
		return new TimeRule(90);
	}

	@Override
	public Rule getSpawnRule() {
		// Each 100 / 5 gives 20, so keys 0, 1 and 2, the Settings array values, get equal numbers.
		return new MapRule(
			toMap(
				pair(0, 100 / 5),
				pair(1, 100 /5),
				pair(2, 100 / 5)
			)
		);
	}
}
