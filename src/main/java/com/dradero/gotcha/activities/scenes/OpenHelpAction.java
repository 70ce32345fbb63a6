package com.dradero.gotcha.activities.scenes;

final class OpenHelpAction implements Runnable {

	private SettingsScreen screen;

	OpenHelpAction (final SettingsScreen screen) {
		this.screen = screen;
	}

	public final void run () {
		// Opens the main menu scene, passing this settings screen along.
		screen.activity.setScene(new CreditsScene(screen));
	}

}
