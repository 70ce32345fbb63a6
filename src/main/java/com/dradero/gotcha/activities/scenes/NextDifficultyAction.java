package com.dradero.gotcha.activities.scenes;

import com.dradero.gotcha.GameSettings;

final class NextDifficultyAction implements Runnable {

	private SettingsScreen screen;

	NextDifficultyAction (final SettingsScreen screen) {
		this.screen = screen;
	}

	public final void run () {
		// Steps quality up, then refreshes the label and arrow visibility.
		GameSettings.increaseQuality();
		screen.updateDifficultyLabel();
	}

}
