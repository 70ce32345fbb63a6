/*
 * Configures a named level with Difficulty(3), a 70-second TimeRule and a single objective spawn
 * type of 2, while its spawns come from a fixed list.
 */
package com.dradero.gotcha.levels;

final class HaveANiceDayLevel extends Level {
	HaveANiceDayLevel(String name) {
		super(name);
	}

	@Override
	public final Difficulty getDifficulty() {
		return new Difficulty(3);
	}

	@Override
	public final Settings getSettings() {
		// With hazardChance 0 and specialCap 1, spawnsPowerups holds but spawnsHazards does not.
		return new Settings(
			5, new int[] {0, 1, 3}, 1.0f, 1, 1.0f, 100, 0, 0,
			5.0f, 5.0f, 5.0f
		);
	}
	
	@Override
	public final Objective getObjective() {
		return new Objective(
		    new int[] {2},
		    new int[] {}
		);
	}

	@Override
	public final Rule getTimeRule() {
		return new TimeRule(70);
	}

	@Override
	public final Rule getSpawnRule() {
		// 24 entries drawn from 0, 1 and 3, the same types as spawnOrder; ListSequence walks them
		// in order and its label starts at 0 / 24.
		return new ListRule(new int[] {
			0, 1, 3, 1, 3, 0, 1, 3, 0, 1,
			0, 1, 0, 1, 3, 1, 1, 3, 3, 0,
			1, 3, 1, 1
		});
	}
}
