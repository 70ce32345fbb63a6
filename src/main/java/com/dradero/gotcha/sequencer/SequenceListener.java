/*
 * Sequence attaches this listener only to the icon leaving slot 0. Its callback passes that sprite
 * to a SpriteRemover, which the activity runs. A static helper also reads the stored top scores
 * for the current level group from Preferences.
 */
package com.dradero.gotcha.sequencer;

import com.paypal.android.b.a.h;
import com.dradero.gotcha.GameSettings;
import com.dradero.util.Preferences;

import org.anddev.andengine.d.b_2;
import org.anddev.andengine.f.a.g;

public final class SequenceListener implements g {
	Sequence sequence;
	
	public SequenceListener() {}
	
	SequenceListener(Sequence sequence) {
		this.sequence = sequence;
	}
	
	/**
	 * Returns the h[] stored under the current level's score key, or else five null entries.
	 */
	public static h[] loadTopScores() {
		Preferences prefs = Preferences.getInstance();

		String key = Preferences.scoreKey(GameSettings.getCurrentGroupIndex());
		// When the key is present, the stored value is cast to h[], so a value of any other type
		// throws ClassCastException.
		if (prefs.values.containsKey(key)) {
			return (h[])prefs.values.get(key);
		}

		return new h[5];
	}
	
	@Override
	public final void a(Object entity) {
		b_2 sprite = (b_2)entity;
		// The sprite is not removed here. It is passed to the activity's b inside a SpriteRemover,
		// which takes it off the hud layer when it runs.
		this.sequence.scene.activity.b(new SpriteRemover(this, sprite));
	}
}
