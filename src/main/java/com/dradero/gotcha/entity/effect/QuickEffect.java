package com.dradero.gotcha.entity.effect;

import com.dradero.gotcha.GameSettings;
import com.dradero.gotcha.assets.AssetsManager;

public final class QuickEffect extends TimedEffect {
	public QuickEffect() {
		super(AssetsManager.combo);
	}

	@Override
	public final void playAt(int index, float x, float y) {
		// The sound depends on soundEnabled and starts before the frames. 9 frames × 50 = 450,
		// giving a 0.45 s sequence.
		if (GameSettings.soundEnabled) {
			AssetsManager.comboSound.play();
		}
		super.playAt(index, x, y);
	}

	@Override
	protected final int getFrameCount() {
		return 9;
	}

	@Override
	protected final long getFrameDuration() {
		return 50;
	};
}
