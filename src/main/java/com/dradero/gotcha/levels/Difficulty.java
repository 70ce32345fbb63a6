/*
 * Holds a level's lives count; fillDigits sets the text of an a to each digit from 0 to 9, ending
 * on 9.
 */
package com.dradero.gotcha.levels;

import org.anddev.andengine.d.g.a;

public final class Difficulty {
	public int lives;
	
	public Difficulty() {}

	public Difficulty(int lives) {
		this.lives = lives;
	}

	public static void fillDigits(a text) {
		for (int i = 0; i <= 9; i ++) {
			text.setText(Integer.toString(i));
		}
	}
}
