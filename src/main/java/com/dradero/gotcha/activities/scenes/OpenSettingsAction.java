/*
 * Main menu action that replaces the activity's scene with a fresh SettingsScreen, so its labels
 * are rebuilt from GameSettings on every press.
 */
package com.dradero.gotcha.activities.scenes;

import com.dradero.gotcha.activities.BaseActivity;

final class OpenSettingsAction implements Runnable {

	private MainMenuScreen mainMenu;
	private BaseActivity activity;

	OpenSettingsAction (final MainMenuScreen mainMenu, final BaseActivity activity) {
		this.mainMenu = mainMenu;
		this.activity = activity;
	}

	public final void run () {
		activity.setScene(new SettingsScreen(mainMenu));
	}

}
