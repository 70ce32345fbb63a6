/*
 * Describes the only one of these levels with a single life. It has a two-minute time rule and a
 * spawn map with one count for each type that spawnOrder lists.
 */
package com.dradero.gotcha.levels;

import static com.dradero.gotcha.entity.PlayerResetListener.pair;
import static com.dradero.gotcha.entity.PlayerResetListener.toMap;

final class HitAndRunLevel extends Level {
	HitAndRunLevel(String name) {
		super(name);
	}

	@Override
	public final Difficulty getDifficulty() {
		// One life, the lowest of these levels, where the others give two or three.
		return new Difficulty(1);
	}

	@Override
	public final Settings getSettings() {
		// specialCap -1 is nonzero, so spawnsPowerups holds while hazardChance 30 stays under 100.
		return new Settings(
			11, new int[] {0, 1, 4, 3}, 0.6f, -1, 3.0f, 50, 30, 2,
			2.0f, 4.0f, 4.0f
		);
	}

	@Override
	public final Objective getObjective() {
		return new Objective(new int[] {2, 4}, new int[] {9});
	}

	@Override
	public final Rule getTimeRule() {
		// 120 seconds formats as "02:00".
		return new TimeRule(120);
	}

	@Override
	public final Rule getSpawnRule() {
		// Types 0, 1, 3 and 4 get counts of 20, 20, 25 and 5, which matches the four entries of
		// spawnOrder {0, 1, 4, 3}.
		return new MapRule(toMap(
			pair(0, 20),
			pair(1, 20),
			pair(3, 25),
			pair(4, 5)
		));
	}
}
