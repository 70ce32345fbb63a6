/*
 * Holds the types a level spawns and its loseTypes, plus a minutes:seconds formatter.
 */
package com.dradero.gotcha.levels;

public final class Objective {
	public int[] spawnTypes;
	public int[] loseTypes;
	
	public Objective() {}

	public Objective(int[] spawnTypes, int[] loseTypes) {
		this.spawnTypes = spawnTypes;
		this.loseTypes = loseTypes;
	}

	public static String formatTime(int seconds) {
		int minutes = seconds / 60;
		// For example, 90 seconds gives minutes 1 and remainder 30, formatted as 01:30.
		int remainder = seconds - minutes * 60;
		return String.format("%02d:%02d", minutes, remainder);
	}
}
