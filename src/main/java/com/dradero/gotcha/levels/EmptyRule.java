/*
 * A Rule with no data, returned as the time rule by the ChildsPlay, Easy and VeryHard levels.
 */
package com.dradero.gotcha.levels;

public final class EmptyRule implements Rule {
	public EmptyRule() {}
}
