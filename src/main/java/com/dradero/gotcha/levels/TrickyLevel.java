/*
 * Configuration for one level with no objective whose spawn rule is a PatternRule over its own
 * Settings.
 */
package com.dradero.gotcha.levels;

final class TrickyLevel extends Level {

	TrickyLevel(String name) { super(name); }

	@Override
	public Difficulty getDifficulty() {
		return new Difficulty(1);
	}

	@Override
	public Settings getSettings() {
		return new Settings(
			4,
			new int[] {0, 1, 2, 3, 4},
			1.0f,
			0,
			1.0f,
			100,
			0,
			2,
			4.0f,
			5.0f,
			5.0f
		);
	}

	@Override
	public Objective getObjective() {
		// Callers get null here, not an Objective.
		return null;
	}

	@Override
	public Rule getTimeRule() {
		return new TimeRule(120);
	}

	@Override
	public Rule getSpawnRule() {
		// The rule gets a new Settings with the same literals that getSettings returns.
		final Settings s = getSettings();
		return new PatternRule(
			85,
			s
		);
	}
}
