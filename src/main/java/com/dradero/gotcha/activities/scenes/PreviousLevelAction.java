package com.dradero.gotcha.activities.scenes;

import com.dradero.gotcha.GameSettings;

final class PreviousLevelAction implements Runnable {

	private LevelPickerScreen screen;

	PreviousLevelAction (final LevelPickerScreen screen) {
		this.screen = screen;
	}

	public final void run () {
		// Moves the global level index back, then redraws title and arrows.
		GameSettings.previousLevel();
		screen.refreshLevel();
	}

}
