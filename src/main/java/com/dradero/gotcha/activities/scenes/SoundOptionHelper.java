package com.dradero.gotcha.activities.scenes;

import com.dradero.gotcha.GameSettings;

public final class SoundOptionHelper implements org.anddev.andengine.f.a.g {

	private org.anddev.andengine.d.f.d helpSprite;

	public SoundOptionHelper () { /* intentionally empty */ }

	public SoundOptionHelper (final org.anddev.andengine.d.f.d helpSprite) {
		this.helpSprite = helpSprite;
	}

	/**
	 * Shows the music state, or not supported when ambient audio is off, whatever the music flag.
	 */
	static void updateSoundLabel (final org.anddev.andengine.d.g.a soundLabel) {
		if (GameSettings.ambientEnabled) {
			soundLabel.setText(GameSettings.musicEnabled ? "on" : "off");
		} else {
			soundLabel.setText("not supported");
		}
	}

	/**
	 * Hides the help sprite; the argument is ignored.
	 */
	public final void a (Object object) {
		helpSprite.setVisible(false);
	}

}
