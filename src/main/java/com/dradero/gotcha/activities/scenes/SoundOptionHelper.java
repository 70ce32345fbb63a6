package com.dradero.gotcha.activities.scenes;

import com.dradero.gotcha.GameSettings;

public final class SoundOptionHelper implements org.anddev.andengine.f.a.g {

	private org.anddev.andengine.d.f.d sprite;

	public SoundOptionHelper () { /* intentionally empty */ }

	public SoundOptionHelper (final org.anddev.andengine.d.f.d sprite) {
		this.sprite = sprite;
	}

	/**
	 * Shows the sound state, or not supported when sounds could not load, whatever the sound flag.
	 */
	static void updateSoundLabel (final org.anddev.andengine.d.g.a soundLabel) {
		if (GameSettings.soundSupported) {
			soundLabel.setText(GameSettings.soundEnabled ? "on" : "off");
		} else {
			soundLabel.setText("not supported");
		}
	}

	/**
	 * Hides the sprite; the argument is ignored.
	 */
	public final void a (Object object) {
		sprite.setVisible(false);
	}

}
