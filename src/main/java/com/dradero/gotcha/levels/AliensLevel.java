/*
 * Configuration for one level whose spawn order is a fixed list rather than a pattern; each getter
 * returns a newly built object.
 */
package com.dradero.gotcha.levels;

final class AliensLevel extends Level {

	AliensLevel(String name) { super(name); }

	@Override
	public Difficulty getDifficulty() {
		return new Difficulty(2);
	}

	@Override
	public Settings getSettings() {
		return new Settings(
			8,
			new int[] {0, 1, 2, 4, 3},
			1.0f,
			2,
			1.0f,
			100,
			100,
			2,
			5.0f,
			5.0f,
			8.0f
		);
	}

	@Override
	public Objective getObjective() {
		return new Objective(
			new int[0],
			new int[] { 9, 10 }
		);
	}

	@Override
	public Rule getTimeRule() {
		return new TimeRule(90);
	}

	@Override
	public Rule getSpawnRule() {
		// All 27 entries here are values from the Settings array above, and some repeat.
		return new ListRule(
			new int[] {
				0, 1, 2, 4, 3, 0, 1, 4, 2, 4, 3, 0, 3, 2, 4, 1, 3, 1, 3, 1, 3,
				2, 4, 2, 3, 1, 1
			}
		);
	}
}
