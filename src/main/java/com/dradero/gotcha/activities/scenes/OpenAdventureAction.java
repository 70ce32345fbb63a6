/*
 * Main menu action that replaces the activity's scene with a new LevelSelectScene, built from the
 * stored main menu on every press.
 */
package com.dradero.gotcha.activities.scenes;

import com.dradero.gotcha.activities.BaseActivity;

final class OpenAdventureAction implements Runnable {

	private MainMenuScreen mainMenu;
	private BaseActivity activity;

	OpenAdventureAction (final MainMenuScreen mainMenu, final BaseActivity activity) {
		this.mainMenu = mainMenu;
		this.activity = activity;
	}

	public final void run () {
		activity.setScene(new LevelSelectScene(mainMenu));
	}

}
