/*
 * Describes a level with three lives and a 90-second time rule. Its ListRule uses only types 3 and
 * 4, the same two types that spawnOrder lists.
 */
package com.dradero.gotcha.levels;

final class SheepVsPigsLevel extends Level {
	SheepVsPigsLevel(String name) {
		super(name);
	}

	@Override
	public final Difficulty getDifficulty() {
		return new Difficulty(3);
	}

	@Override
	public final Settings getSettings() {
		// With hazardChance 50 and specialCap 2, both special checks hold.
		return new Settings(
			4, new int[] {4, 3}, 0.5f, 2, 1.0f, 100, 50, 1,
			4.0f, 6.0f, 5.0f
		);
	}

	@Override
	public final Objective getObjective() {
		// loseTypes {8, 9, 10} hold no 6, so Sequence.onGain accepts this objective.
		return new Objective(
			new int[] {2, 4},
			new int[] {8, 9, 10}
		);
	}

	@Override
	public final Rule getTimeRule() {
		return new TimeRule(90);
	}

	@Override
	public final Rule getSpawnRule() {
		// 32 types, using only 3 and 4; the label starts at "0 / 32".
		return new ListRule(new int[] {
			3, 4, 3, 3, 3, 4, 4, 4, 3, 4, 3, 4, 3, 3, 4, 4, 3, 4,
			3, 3, 4, 3, 4, 3, 4, 3, 4, 3, 3, 4, 3, 3
		});
	}
}
