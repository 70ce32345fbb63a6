/*
 * Arrow action that lowers the global quality setting, then has the settings screen refresh its
 * label and arrow visibility.
 */
package com.dradero.gotcha.activities.scenes;

import com.dradero.gotcha.GameSettings;

final class PreviousQualityAction implements Runnable {

	private SettingsScreen screen;

	PreviousQualityAction (final SettingsScreen screen) {
		this.screen = screen;
	}

	public final void run () {
		GameSettings.decreaseQuality();
		screen.updateQualityLabel();
	}

}
