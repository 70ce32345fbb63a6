/*
 * Configuration for one level: each getter builds new Difficulty, Settings, Objective and rule
 * objects from fixed literals.
 */
package com.dradero.gotcha.levels;

final class AcrophobiaLevel extends Level {

	AcrophobiaLevel(String name) { super(name); }

	@Override
	public Difficulty getDifficulty() {
		return new Difficulty(2);
	}

	@Override
	public Settings getSettings() {
		return new Settings(
			4,
			new int[] {2, 1, 4},
			1.0f,
			1,
			1.0f,
			100,
			0,
			4,
			4.0f,
			7.0f,
			7.0f
		);
	}

	@Override
	public Objective getObjective() {
		return new Objective(
			new int[] { 2, 5 },
			new int[0]
		);
	}

	@Override
	public Rule getTimeRule() {
		return new TimeRule(120);
	}

	@Override
	public Rule getSpawnRule() {
		// Calling getSettings again gives the PatternRule its own new Settings and arrays, built
		// from the same literals but not shared with other callers.
		final Settings s = getSettings();
		return new PatternRule(
			76,
			s
		);
	}
}
