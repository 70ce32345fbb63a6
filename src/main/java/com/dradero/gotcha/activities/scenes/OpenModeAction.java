/*
 * Main menu action that opens BuyScene while the tutorial flag is set and HighScoresScene
 * otherwise, checking the flag at each press rather than at construction.
 */
package com.dradero.gotcha.activities.scenes;

import com.dradero.gotcha.GameSettings;
import com.dradero.gotcha.activities.BaseActivity;

final class OpenModeAction implements Runnable {

	private MainMenuScreen mainMenu;
	private BaseActivity activity;

	OpenModeAction (final MainMenuScreen mainMenu, final BaseActivity activity) {
		this.mainMenu = mainMenu;
		this.activity = activity;
	}

	public final void run () {
		activity.setScene(GameSettings.isTutorialEnabled()
				? new BuyScene(mainMenu)
				: new HighScoresScene(mainMenu));
	}

}
