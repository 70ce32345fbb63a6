/*
 * Configures an unnamed level with Difficulty(4), an EmptyRule for time, and only types 2 and 4 in
 * its spawn order, objective and PairRule.
 */
package com.dradero.gotcha.levels;

final class ChildsPlayLevel extends Level {
	ChildsPlayLevel() {
		super(null);
	}

	@Override
	public final Difficulty getDifficulty() {
		return new Difficulty(4);
	}

	@Override
	public final Settings getSettings() {
		// specialCap 1 with hazardChance 0 makes spawnsPowerups true and spawnsHazards false.
		return new Settings(
			2, new int[] {2, 4}, 0.5f, 1, 6.0f, 80, 0, 0,
			2.0f, 5.0f, 5.0f
		);
	}

	@Override
	public final Objective getObjective() {
		return new Objective(new int[] {2, 4}, new int[] {});
	}

	@Override
	public final Rule getTimeRule() {
		return new EmptyRule();
	}

	@Override
	public final Rule getSpawnRule() {
		return new PairRule(new int[][] {
			{2, 40},
			{4, 5}
		});
	}
}
