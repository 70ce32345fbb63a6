package com.dradero.gotcha.levels;

import android.util.Log;

import java.io.PrintWriter;
import java.io.StringWriter;

public final class Settings {
	public int worldId;
	public int[] spawnOrder;
	public float spawnChance;
	public int bonus;
	public float speed;
	public int targetScore;
	public int score;
	public int penalty;
	public float hoverTime;
	public float dropTime;
	public float fadeTime;
	
	public Settings() {}

	/**
	 * Arguments are positional, so every caller must pass all eleven in this order.
	 */
	public Settings(
		int worldId, int[] spawnOrder, float spawnChance, int bonus,
		float speed, int targetScore, int score, int penalty,
		float hoverTime, float dropTime, float fadeTime
	) {
		this.worldId = worldId;
		this.spawnOrder = spawnOrder;
		this.spawnChance = spawnChance;
		this.bonus = bonus;
		this.speed = speed;
		this.targetScore = targetScore;
		this.score = score;
		this.penalty = penalty;
		this.hoverTime = hoverTime;
		this.dropTime = dropTime;
		this.fadeTime = fadeTime;
	}

	/**
	 * The message, the exception message and the full stack trace go into one Log.e entry under
	 * prefix.
	 */
	public static void logError(String prefix, String message, Exception exception) {
		StringWriter stringWriter = new StringWriter();
		PrintWriter printWriter = new PrintWriter(stringWriter);
		exception.printStackTrace(printWriter);

		Log.e(
			prefix,
			message + ": " + exception.getMessage() + "\n\n" + stringWriter.toString()
		);
	}
	
	/**
	 * Any nonzero bonus counts, -1 included; pending also needs a score under 100.
	 */
	public final boolean hasBonusPending() {
		return this.bonus != 0 && this.score < 100;
	}
	
	/**
	 * Ready needs a score above 0, so a score of 0 is never ready.
	 */
	public final boolean hasBonusReady() {
		return this.bonus != 0 && this.score > 0;
	}
}
