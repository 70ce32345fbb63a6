/*
 * Configuration for one level that declares no objective and derives its spawn rule from its own
 * Settings.
 */
package com.dradero.gotcha.levels;

final class FoothillsLevel extends Level {

	FoothillsLevel(String name) { super(name); }

	@Override
	public Difficulty getDifficulty() {
		return new Difficulty(1);
	}

	@Override
	public Settings getSettings() {
		return new Settings(
			4,
			new int[] {4},
			0.5f,
			0,
			1.0f,
			100,
			50,
			2,
			3.0f,
			7.0f,
			7.0f
		);
	}

	@Override
	public Objective getObjective() {
		// Callers get null here instead of an Objective.
		return null;
	}

	@Override
	public Rule getTimeRule() {
		return new TimeRule(95);
	}

	@Override
	public Rule getSpawnRule() {
		final Settings s = getSettings();
		// The rule takes the Settings built just above, so the two cannot drift apart.
		return new PatternRule(
			65,
			s
		);
	}
}
