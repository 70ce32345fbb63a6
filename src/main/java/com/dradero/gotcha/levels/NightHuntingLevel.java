/*
 * Defines a difficulty-2 level: Settings with the array 0, 1, an objective of 2, 4, 5, 0 and of 8,
 * 6, 7, 9, 10, a 190 time rule, and a pattern spawn rule built from 250 and a new Settings.
 */
package com.dradero.gotcha.levels;

final class NightHuntingLevel extends Level {

	NightHuntingLevel(String name) { super(name); }

	@Override
	public Difficulty getDifficulty() {
		return new Difficulty(2);
	}

	@Override
	public Settings getSettings() {
		return new Settings(
			8,
			new int[] { 0, 1 },
			1.0f,
			5,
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
		return new Objective(
			new int[] { 2, 4, 5, 0 },
			new int[] { 8, 6, 7, 9, 10 }
		);
	}

	@Override
	public Rule getTimeRule() {
		return new TimeRule(190);
	}

	@Override
	public Rule getSpawnRule() {
		// A new Settings from getSettings, so editing the values above also changes this pattern.
		final Settings s = getSettings();
		return new PatternRule(
			250,
			s
		);
	}
}
