/*
 * Describes an unnamed level with two lives and no time rule. Its spawn pairs list only types 3
 * and 4, while spawnOrder lists five types.
 */
package com.dradero.gotcha.levels;

final class JustUnfairLevel extends Level {
	JustUnfairLevel() {
		super(null);
	}

	@Override
	public final Difficulty getDifficulty() {
		return new Difficulty(2);
	}

	@Override
	public final Settings getSettings() {
		// farmerCap is 6 and specialCap -1; hazardChance 95 is under 100, so spawnsPowerups holds.
		return new Settings(
			7, new int[] {0, 2, 1, 3, 4}, 1.0f, -1, 5.0f, 30, 95, 6,
			0.2f, 4.0f, 2.0f
		);
	}
	
	@Override
	public final Objective getObjective() {
		// loseTypes {8, 7, 9, 10} hold no 6, so Sequence.onGain accepts this objective.
		return new Objective(
			new int[] {0, 3},
			new int[] {8, 7, 9, 10}
		);
	}
	
	@Override
	public final Rule getTimeRule() {
		return new EmptyRule();
	}
	
	@Override
	public final Rule getSpawnRule() {
		// allTypes gives {3, 4}.
		return new PairRule(new int[][] {
			{3, 45},
			{4, 5}
		});
	}
}
