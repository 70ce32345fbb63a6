/*
 * Configures an unnamed level with Difficulty(2), critterCap 8, farmerCap 3 and an EmptyRule for
 * time.
 */
package com.dradero.gotcha.levels;

final class VeryHardLevel extends Level {
	VeryHardLevel() {
		super(null);
	}

	@Override
	public final Difficulty getDifficulty() {
		return new Difficulty(2);
	}
	
	@Override
	public final Settings getSettings() {
		// specialCap -1 is nonzero, so the special checks treat it like any set cap.
		return new Settings(
			8, new int[] {0, 2, 1, 3, 4}, 0.2f, -1, 3.0f, 50, 70, 3,
			2.0f, 7.0f, 3.0f
		);
	}
	
	@Override
	public final Objective getObjective() {
		return new Objective(
			new int[] {0, 0, 2},
			new int[] {8, 9, 10}
		);
	}
	
	@Override
	public final Rule getTimeRule() {
		return new EmptyRule();
	}
	
	@Override
	public final Rule getSpawnRule() {
		// The first column gives the types, so FixedSequence.allTypes returns {0, 1, 2, 4}; type 4
		// has 5 of the 55 in the second column.
		return new PairRule(new int[][] {
			{0, 20},
			{1, 20},
			{2, 10},
			{4, 5}
		});
	}
}
