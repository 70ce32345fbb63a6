/*
 * Describes a level with null as its name, two lives, no time rule through EmptyRule, and a
 * PairRule that gives a count for each type in spawnOrder.
 */
package com.dradero.gotcha.levels;

final class HardLevel extends Level {
	HardLevel() {
		super(null);
	}

	@Override
	public final Difficulty getDifficulty() {
		return new Difficulty(2);
	}
	
	@Override
	public final Settings getSettings() {
		// With hazardChance 75 and specialCap 4, both spawnsPowerups and spawnsHazards hold.
		return new Settings(
			6, new int[] {0, 2, 1, 3, 4}, 0.2f, 4, 2.0f, 80, 75, 2,
			2.0f, 6.0f, 4.0f
		);
	}
	
	@Override
	public final Objective getObjective() {
		// loseTypes {10, 9, 7} hold no 6, so Sequence.onGain accepts this objective.
		return new Objective(
			new int[] {2, 4, 5, 0},
			new int[] {10, 9, 7}
		);
	}
	
	@Override
	public final Rule getTimeRule() {
		return new EmptyRule();
	}
	
	@Override
	public final Rule getSpawnRule() {
		// allTypes gives {0, 2, 1, 3, 4}, the same as spawnOrder.
		return new PairRule(new int[][] {
			{0, 40},
			{2, 40},
			{1, 40},
			{3, 20},
			{4, 5}
		});
	}
}
