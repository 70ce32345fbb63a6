/*
 * Callback given by TimedEffect to its frame run; when invoked, it hides that effect.
 */
package com.dradero.gotcha.entity.effect;

import org.anddev.andengine.d.f.a;
import org.anddev.andengine.d.f.b;

final class EffectHideListener implements b {
	private TimedEffect effect;

	EffectHideListener(TimedEffect effect) {
		this.effect = effect;
	}

	@Override
	public final void a(a sprite) {
		this.effect.setVisible(false);
	}
}
