/*
 * A Rule holding a number of seconds, such as 90 for FirstStepsLevel.
 */
package com.dradero.gotcha.levels;

public final class TimeRule implements Rule {
	public final int seconds;

	public TimeRule(int seconds) {
		this.seconds = seconds;
	}
}
