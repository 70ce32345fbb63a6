/*
 * Defines a difficulty-2 level: Settings with the array 0, 1, 2, 4, 3 and 0.5 as fifth argument,
 * an objective of 5 and of 8, 7, 9, 10, a 120 time rule and a fixed spawn list. Every getter
 * returns a new object per call.
 */
package com.dradero.gotcha.levels;

final class FullMoonLevel extends Level {

	FullMoonLevel(String name) { super(name); }

	@Override
	public Difficulty getDifficulty() {
		return new Difficulty(2);
	}

	@Override
	public Settings getSettings() {
		return new Settings(
			5,
			new int[] { 0, 1, 2, 4, 3 },
			1.0f,
			4,
			0.5f,
			100,
			50,
			3,
			7.0f,
			7.0f,
			7.0f
		);
	}

	@Override
	public Objective getObjective() {
		return new Objective(
			new int[] { 5 },
			new int[] { 8, 7, 9, 10 }
		);
	}

	@Override
	public Rule getTimeRule() {
		return new TimeRule(120);
	}

	@Override
	public Rule getSpawnRule() {
		// The list opens with 0, 1, 2, 4, 3, the Settings array order, and holds only those five
		// values.
		return new ListRule(
			new int[] {
				0, 1, 2, 4, 3, 4, 1, 4, 0, 3, 0, 0, 4, 0, 2, 3, 3, 4, 1, 4,
				0, 4, 2, 4, 2, 3, 3, 2, 3, 0, 3, 2, 4, 1, 4, 1, 4
			}
		);
	}
}
