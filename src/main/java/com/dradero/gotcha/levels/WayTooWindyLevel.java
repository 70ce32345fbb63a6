/*
 * Defines a difficulty-2 level: Settings with first argument 10, the array 0, 1, 2, 4, 0.6 as
 * third argument and 10.0 as first trailing float, no objective, a 100 time rule and a map spawn
 * rule. getObjective returns null; the other getters build new objects.
 */
package com.dradero.gotcha.levels;

import static com.dradero.gotcha.entity.PlayerResetListener.pair;
import static com.dradero.gotcha.entity.PlayerResetListener.toMap;

final class WayTooWindyLevel extends Level {

	WayTooWindyLevel(String name) { super(name); }

	@Override
	public Difficulty getDifficulty() {
		return new Difficulty(2);
	}

	@Override
	public Settings getSettings() {
		return new Settings(
			10,
			new int[] { 0, 1, 2, 4 },
			0.6f,
			0,
			1.0f,
			50,
			50,
			1,
			10.0f,
			2.0f,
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
		return new TimeRule(100);
	}

	@Override
	public Rule getSpawnRule() {
		// Integer division gives 15, 15, 10 and 10. Keys 0, 1, 2 and 4 match the Settings array.
		return new MapRule(
			toMap(
				pair(0, 150 / 10),
				pair(1, 150 /10),
				pair(2, 100 / 10),
				pair(4, 100 / 10)
			)
		);
	}
}
