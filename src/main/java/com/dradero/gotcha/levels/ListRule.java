/*
 * A Rule holding a fixed list of types, which ListSequence plays through in order.
 */
package com.dradero.gotcha.levels;

public final class ListRule implements Rule {
	public final int[] types;

	public ListRule(int[] types) {
		this.types = types;
	}
}
