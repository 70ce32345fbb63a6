/*
 * Base for every level: a name, passed as null by the unnamed levels, and abstract getters for its
 * configuration.
 */
package com.dradero.gotcha.levels;

public abstract class Level {
	public final String name;

	public Level(String name) {
		this.name = name;
	}
	
	public abstract Difficulty getDifficulty();
	public abstract Settings getSettings();
	public abstract Objective getObjective();
	public abstract Rule getTimeRule();
	public abstract Rule getSpawnRule();
}
