package com.dradero.gotcha.activities.scenes;

final class OpenCreditsAction implements Runnable {

	private SettingsScreen screen;

	OpenCreditsAction (final SettingsScreen screen) {
		this.screen = screen;
	}

	public final void run () {
		// Opens the credits scene, passing this settings screen along.
		screen.activity.setScene(new CreditsScene(screen));
	}

}
