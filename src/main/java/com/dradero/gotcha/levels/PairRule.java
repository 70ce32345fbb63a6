/*
 * A Rule of int rows whose first entry is a type; FixedSequence draws from these rows.
 */
package com.dradero.gotcha.levels;

public final class PairRule implements Rule {
	public final int[][] pairs;

	public PairRule(int[][] pairs) {
		this.pairs = pairs;
	}
}
