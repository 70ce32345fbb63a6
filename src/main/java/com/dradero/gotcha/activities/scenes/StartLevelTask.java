/*
 * Task that opens a LevelScene for GameSettings' current group index, with 0 as its last argument,
 * through the high scores scene's activity.
 */
package com.dradero.gotcha.activities.scenes;

import com.dradero.gotcha.GameSettings;

final class StartLevelTask implements Runnable {

	private HighScoresScene screen;

	StartLevelTask (final HighScoresScene screen) {
		this.screen = screen;
	}

	public final void run () {
		screen.activity
				.setScene(new LevelScene(screen, GameSettings.getCurrentGroupIndex(), 0));
	}

}
