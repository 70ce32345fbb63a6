/*
 * Configuration for one level whose spawns follow a fixed list; each getter builds a new object on
 * every call.
 */
package com.dradero.gotcha.levels;

final class HotSummerLevel extends Level {

	HotSummerLevel(String name) { super(name); }

	@Override
	public Difficulty getDifficulty() {
		return new Difficulty(3);
	}

	@Override
	public Settings getSettings() {
		return new Settings(
			4,
			new int[] {3, 4, 1},
			1.0f,
			1,
			1.0f,
			50,
			60,
			0,
			2.0f,
			5.0f,
			5.0f
		);
	}

	@Override
	public Objective getObjective() {
		return new Objective(
			new int[] { 0, 4 },
			new int[] { 8, 9, 10 }
		);
	}

	@Override
	public Rule getTimeRule() {
		return new TimeRule(135);
	}

	@Override
	public Rule getSpawnRule() {
		// The 34 entries use only 3, 4 and 1, the same values as the Settings array above.
		return new ListRule(
			new int[] {
				3, 4, 1, 4, 4, 4, 1, 1, 3, 1, 3, 1, 4, 1, 4, 1, 1, 3, 1, 1, 3,
				1, 3, 1, 4, 4, 1, 3, 3, 4, 3, 1, 3, 1
			}
		);
	}
}
