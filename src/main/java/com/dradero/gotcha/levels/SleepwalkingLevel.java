/*
 * Configuration for one level with no objective and a fixed spawn list.
 */
package com.dradero.gotcha.levels;

final class SleepwalkingLevel extends Level {

	SleepwalkingLevel(String name) { super(name); }

	@Override
	public Difficulty getDifficulty() {
		return new Difficulty(4);
	}

	@Override
	public Settings getSettings() {
		return new Settings(
			4,
			new int[] {2, 1, 4},
			1.0f,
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
		// Callers get null rather than an Objective.
		return null;
	}

	@Override
	public Rule getTimeRule() {
		return new TimeRule(90);
	}

	@Override
	public Rule getSpawnRule() {
		// The 30 entries use only 2, 1 and 4, the same values as the Settings array.
		return new ListRule(
			new int[] {
				2, 1, 2, 4, 1, 4, 2, 4, 1, 2, 4, 1,
				4, 2, 4, 1, 2, 4, 4, 1, 4, 2, 2,
				4, 2, 2, 4, 4, 2, 4
			}
		);
	}
}
