/*
 * Configuration for one level built from literals; the spawn rule is a PatternRule that gets this
 * level's Settings.
 */
package com.dradero.gotcha.levels;

final class TornadoLevel extends Level {

	TornadoLevel(String name) { super(name); }

	@Override
	public Difficulty getDifficulty() {
		return new Difficulty(3);
	}

	@Override
	public Settings getSettings() {
		return new Settings(
			3,
			new int[] { 0, 2, 4 },
			1.0f,
			3,
			0.5f,
			100,
			70,
			6,
			7.0f,
			2.5f,
			6.0f
		);
	}

	@Override
	public Objective getObjective() {
		// Both arrays are passed in as written, and the first repeats 2 and 4.
		return new Objective(
			new int[] { 2, 2, 4, 4, 5, 3 },
			new int[] { 7, 9, 10 }
		);
	}

	@Override
	public Rule getTimeRule() {
		return new TimeRule(150);
	}

	@Override
	public Rule getSpawnRule() {
		// Calling getSettings here gives a new Settings object, so the rule does not share one
		// with other callers.
		final Settings s = getSettings();
		return new PatternRule(
			100,
			s
		);
	}
}
