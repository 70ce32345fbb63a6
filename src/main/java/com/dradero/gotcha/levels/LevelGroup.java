/*
 * Pairs a title and theme with an array of levels, and holds static int-array helpers; Sequence
 * calls contains and ListSequence calls copyRange.
 */
package com.dradero.gotcha.levels;

import java.util.Collection;

public final class LevelGroup {
	public String title;
	public Theme theme;
	public Level[] levels;
	
	public LevelGroup() {}

	public LevelGroup(String title, Theme theme, Level[] levels) {
		this.title = title;
		this.theme = theme;
		this.levels = levels;
	}

	public static boolean contains(int[] array, int value) {
		for (int i: array) {
			if (i == value) return true;
		}
		return false;
	}

	public static int[] toIntArray(Collection<Integer> ints) {
		int[] result = new int[ints.size()];
		int i = 0;
		for (int j: ints) {
			result[i] = j;
			i ++;
		}
		return result;
	}
	
	/**
	 * Copies entries from fromIndex up to but not including toIndex, e.g. copyRange({0, 1, 3}, 1,
	 * 3) gives {1, 3}; equal bounds give an empty array.
	 */
	public static int[] copyRange(int[] types, int fromIndex, int toIndex) {
		int[] result = new int[toIndex - fromIndex];
		for (int i = fromIndex, j = 0; i < toIndex; i ++, j ++) {
			result[j] = types[i];
		}
		return result;
	}
}
