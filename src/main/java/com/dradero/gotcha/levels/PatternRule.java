/*
 * A Rule pairing a goal score with the Settings spawnOrder array itself, shared rather than
 * copied.
 */
package com.dradero.gotcha.levels;

public final class PatternRule implements Rule {
	public final int goalScore;
	public final int[] order;

	public PatternRule(int goalScore, Settings settings) {
		this.goalScore = goalScore;
		this.order = settings.spawnOrder;
	}
}
