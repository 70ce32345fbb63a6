package com.dradero.gotcha.activities.scenes;

import com.dradero.gotcha.GameSettings;

final class NextGroupAction implements Runnable {

	private LevelPickerScreen screen;

	NextGroupAction (final LevelPickerScreen screen) {
		this.screen = screen;
	}

	public final void run () {
		// Advances the global group index, then redraws title and arrows.
		GameSettings.nextGroup();
		screen.refreshGroup();
	}

}
