/*
 * Describes an unnamed level with two lives and no time rule. spawnOrder {1, 3, 4} matches the
 * types in its PairRule.
 */
package com.dradero.gotcha.levels;

final class NormalLevel extends Level {
	NormalLevel() {
		super(null);
	}

	@Override
	public final Difficulty getDifficulty() {
		return new Difficulty(2);
	}
	
	@Override
	public final Settings getSettings() {
		// specialCap is 4 and hazardChance 50 is under 100, so spawnsPowerups holds.
		return new Settings(
			4, new int[] {1, 3, 4}, 0.2f, 4, 3.0f, 80, 50, 2,
			2.0f, 10.0f, 6.0f
		);
	}
	
	@Override
	public final Objective getObjective() {
		// loseTypes {10, 9, 8, 7} hold no 6, so Sequence.onGain accepts this objective.
		return new Objective(
			new int[] {5, 3, 4, 0},
			new int[] {10, 9, 8, 7}
		);
	}
	
	@Override
	public final Rule getTimeRule() {
		return new EmptyRule();
	}
	
	@Override
	public final Rule getSpawnRule() {
		// allTypes for these pairs is {1, 3, 4}.
		return new PairRule(new int[][] {
			{1, 20},
			{3, 10},
			{4, 5}
		});
	}
}
