/*
 * Describes a level with three lives, a 90-second time rule and a spawn rule made of type counts.
 * Each getter builds a new object on every call, so callers never share one instance.
 */
package com.dradero.gotcha.levels;

import static com.dradero.gotcha.entity.PlayerResetListener.pair;
import static com.dradero.gotcha.entity.PlayerResetListener.toMap;

final class DizzyDayLevel extends Level {
	DizzyDayLevel(String name) {
		super(name);
	}

	@Override
	public final Difficulty getDifficulty() {
		return new Difficulty(3);
	}

	@Override
	public final Settings getSettings() {
		// With specialCap 4 and hazardChance 80, both special checks hold.
		return new Settings(
			8, new int[] {0, 1, 2, 4}, 1.0f, 4, 1.0f, 100, 80, 0,
			2.0f, 5.0f, 5.0f
		);
	}
	
	@Override
	public final Objective getObjective() {
		// loseTypes hold 6, so Sequence.onGain throws IncompatibleModeException for this
		// objective.
		return new Objective(
			new int[] {0},
			new int[] {8, 6, 7, 9, 10}
		);
	}

	@Override
	public final Rule getTimeRule() {
		return new TimeRule(90);
	}

	@Override
	public final Rule getSpawnRule() {
		// The map holds 35 of type 0 and 10 of type 1, but spawnOrder also lists types 2 and 4,
		// and the map gives them no count.
		return new MapRule(toMap(
			pair(0, 35),
			pair(1, 10)
		));
	}
}
