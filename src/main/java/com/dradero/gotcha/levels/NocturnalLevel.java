/*
 * Configuration for one level with a fixed spawn list and an objective whose second array repeats
 * a value.
 */
package com.dradero.gotcha.levels;

final class NocturnalLevel extends Level {

	NocturnalLevel(String name) { super(name); }

	@Override
	public Difficulty getDifficulty() {
		return new Difficulty(3);
	}

	@Override
	public Settings getSettings() {
		return new Settings(
			3,
			new int[] {0, 1, 2},
			0.5f,
			6,
			0.5f,
			50,
			100,
			0,
			2.0f,
			5.0f,
			5.0f
		);
	}

	@Override
	public Objective getObjective() {
		// Seven appears twice in the second array, so the four entries hold only three distinct
		// values.
		return new Objective(
			new int[0],
			new int[] { 9, 7, 10, 7 }
		);
	}

	@Override
	public Rule getTimeRule() {
		return new TimeRule(110);
	}

	@Override
	public Rule getSpawnRule() {
		// The 37 entries use only 0, 1 and 2, matching the Settings array above.
		return new ListRule(
			new int[] {
				0, 1, 2, 1, 2, 1, 2, 1, 2, 0, 2, 2, 1, 1, 2, 2, 1, 2, 2,
				0, 1, 2, 1, 2, 1, 2, 1, 0, 1, 2, 1, 1, 2, 1, 1, 2, 1
			}
		);
	}
}
