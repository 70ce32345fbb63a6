/*
 * Main menu action that replaces the activity's scene with a new TutorialScene, built from the
 * stored main menu on every press.
 */
package com.dradero.gotcha.activities.scenes;

import com.dradero.gotcha.activities.BaseActivity;

final class OpenTutorialAction implements Runnable {

	private MainMenuScreen mainMenu;
	private BaseActivity activity;

	OpenTutorialAction (final MainMenuScreen mainMenu, final BaseActivity activity) {
		this.mainMenu = mainMenu;
		this.activity = activity;
	}

	public final void run () {
		activity.setScene(new TutorialScene(mainMenu));
	}

}
