/*
 * TimedEffect on the bonus texture with 7 frames of 70 ms each, so one run lasts 490 ms.
 */
package com.dradero.gotcha.entity.effect;

import com.dradero.gotcha.assets.AssetsManager;

public final class SlowEffect extends TimedEffect {
	public SlowEffect() {
		super(AssetsManager.bonus);
	}

	@Override
	protected final int getFrameCount() {
		return 7;
	}

	@Override
	protected final long getFrameDuration() {
		return 70;
	};
}
