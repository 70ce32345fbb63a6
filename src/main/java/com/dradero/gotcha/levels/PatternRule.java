package com.dradero.gotcha.levels;

public final class PatternRule implements Rule {
	public final int patternIndex;
	public final int[] order;

	public PatternRule(int patternIndex, Settings settings) {
		this.patternIndex = patternIndex;
		// Shares the spawnOrder array with settings, so a later change shows in both.
		this.order = settings.spawnOrder;
	}
}
