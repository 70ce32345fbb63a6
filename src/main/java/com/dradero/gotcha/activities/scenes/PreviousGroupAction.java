package com.dradero.gotcha.activities.scenes;

import com.dradero.gotcha.GameSettings;

final class PreviousGroupAction implements Runnable {

	private LevelPickerScreen screen;

	PreviousGroupAction (final LevelPickerScreen screen) {
		this.screen = screen;
	}

	public final void run () {
		// Moves the global group index back, then redraws title and arrows.
		GameSettings.previousGroup();
		screen.refreshGroup();
	}

}
