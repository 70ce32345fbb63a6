/*
 * Configures an unnamed level with Difficulty(1), an EmptyRule for time, and types 0, 1 and 2 each
 * paired with 20 in its PairRule.
 */
package com.dradero.gotcha.levels;

final class EasyLevel extends Level {
	EasyLevel() {
		super(null);
	}

	@Override
	public final Difficulty getDifficulty() {
		return new Difficulty(1);
	}
	
	@Override
	public final Settings getSettings() {
		// specialCap 4 and hazardChance 25 make spawnsPowerups and spawnsHazards both true.
		return new Settings(
			3, new int[] {0, 1, 2}, 0.2f, 4, 2.0f, 50, 25, 0,
			2.0f, 5.0f, 5.0f
		);
	}
	
	@Override
	public final Objective getObjective() {
		return new Objective(
			new int[] {2, 5, 5, 5, 5, 5},
			new int[] {10, 8, 7, 9}
		);
	}
	
	@Override
	public final Rule getTimeRule() {
		return new EmptyRule();
	}
	
	@Override
	public final Rule getSpawnRule() {
		return new PairRule(new int[][] {
			{0, 20},
			{1, 20},
			{2, 20}
		});
	}
}
