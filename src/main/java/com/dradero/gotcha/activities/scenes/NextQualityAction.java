/*
 * Arrow action that raises the global quality setting, then has the settings screen refresh its
 * label and arrow visibility.
 */
package com.dradero.gotcha.activities.scenes;

import com.dradero.gotcha.GameSettings;

final class NextQualityAction implements Runnable {

	private SettingsScreen screen;

	NextQualityAction (final SettingsScreen screen) {
		this.screen = screen;
	}

	public final void run () {
		GameSettings.increaseQuality();
		screen.updateQualityLabel();
	}

}
