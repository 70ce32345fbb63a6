/*
 * A Rule wrapping a raw Map, as FirstStepsLevel builds for its spawns.
 */
package com.dradero.gotcha.levels;

import java.util.Map;

public final class MapRule implements Rule {
	public final Map entries;

	public MapRule(Map entries) {
		this.entries = entries;
	}
}
