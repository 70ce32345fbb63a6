package com.dradero.gotcha.activities.scenes;

import com.dradero.gotcha.GameSettings;

final class NextLevelAction implements Runnable {

	private LevelPickerScreen screen;

	NextLevelAction (final LevelPickerScreen screen) {
		this.screen = screen;
	}

	public final void run () {
		// Advances the global level index, then redraws title and arrows.
		GameSettings.nextLevel();
		screen.refreshLevel();
	}

}
