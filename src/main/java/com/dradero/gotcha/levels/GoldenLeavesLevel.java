/*
 * Configuration for one level built from literals; the spawn rule is a PatternRule over this
 * level's own Settings.
 */
package com.dradero.gotcha.levels;

final class GoldenLeavesLevel extends Level {

	GoldenLeavesLevel(String name) { super(name); }

	@Override
	public Difficulty getDifficulty() {
		return new Difficulty(0);
	}

	@Override
	public Settings getSettings() {
		return new Settings(
			6,
			new int[] { 0, 1, 2, 4 },
			1.0f,
			6,
			1.0f,
			100,
			100,
			0,
			2.0f,
			5.0f,
			5.0f
		);
	}

	@Override
	public Objective getObjective() {
		// The first array is empty and the second holds only 10.
		return new Objective(
			new int[0],
			new int[] { 10 }
		);
	}

	@Override
	public Rule getTimeRule() {
		return new TimeRule(150);
	}

	@Override
	public Rule getSpawnRule() {
		// The rule gets a new Settings object with the same values a caller of getSettings would
		// see.
		final Settings s = getSettings();
		return new PatternRule(
			120,
			s
		);
	}
}
