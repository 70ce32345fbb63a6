package com.dradero.gotcha.activities.scenes;

import com.dradero.gotcha.GameSettings;

final class ToggleSoundAction implements Runnable {

	private org.anddev.andengine.d.g.a label;

	ToggleSoundAction (final org.anddev.andengine.d.g.a label) {
		this.label = label;
	}

	public final void run () {
		// Flips the sound flag in memory only; SettingsScreen saves it on exit.
		GameSettings.soundEnabled = !GameSettings.soundEnabled;
		SoundOptionHelper.updateSoundLabel(label);
	}

}
