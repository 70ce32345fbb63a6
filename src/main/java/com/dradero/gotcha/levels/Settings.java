/*
 * Carries one level's spawn and timing parameters as public fields and derives from specialCap and
 * hazardChance whether powerups and hazards can spawn. It also has a helper that writes a message
 * with an exception's stack trace to the Android error log.
 */
package com.dradero.gotcha.levels;

import android.util.Log;

import java.io.PrintWriter;
import java.io.StringWriter;

public final class Settings {
	public int critterCap;
	public int[] spawnOrder;
	public float critterInterval;
	public int specialCap;
	public float specialInterval;
	public int specialChance;
	public int hazardChance;
	public int farmerCap;
	public float farmerInterval;
	public float shotDelay;
	public float fleeTime;
	
	public Settings() {}

	/**
	 * Arguments follow the field order and levels pass literals positionally, so swapping two ints
	 * or two floats still compiles.
	 */
	public Settings(
		int critterCap, int[] spawnOrder, float critterInterval, int specialCap,
		float specialInterval, int specialChance, int hazardChance, int farmerCap,
		float farmerInterval, float shotDelay, float fleeTime
	) {
		this.critterCap = critterCap;
		this.spawnOrder = spawnOrder;
		this.critterInterval = critterInterval;
		this.specialCap = specialCap;
		this.specialInterval = specialInterval;
		this.specialChance = specialChance;
		this.hazardChance = hazardChance;
		this.farmerCap = farmerCap;
		this.farmerInterval = farmerInterval;
		this.shotDelay = shotDelay;
		this.fleeTime = fleeTime;
	}

	public static void logError(String prefix, String message, Exception exception) {
		StringWriter stringWriter = new StringWriter();
		// The trace is printed into a string so message, exception text and trace go out together
		// as one Log.e entry tagged with prefix.
		PrintWriter printWriter = new PrintWriter(stringWriter);
		exception.printStackTrace(printWriter);

		Log.e(
			prefix,
			message + ": " + exception.getMessage() + "\n\n" + stringWriter.toString()
		);
	}
	
	/**
	 * Any nonzero specialCap counts, -1 included; powerups also need a hazardChance under 100.
	 */
	public final boolean spawnsPowerups() {
		return this.specialCap != 0 && this.hazardChance < 100;
	}
	
	/**
	 * Hazards need a hazardChance above 0, so a hazardChance of 0 never spawns them.
	 */
	public final boolean spawnsHazards() {
		return this.specialCap != 0 && this.hazardChance > 0;
	}
}
