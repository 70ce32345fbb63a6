/*
 * Shared listener that Player.playDeathAnim passes in; when called, it passes 24 to the sprite's
 * B.
 */
package com.dradero.gotcha.entity;

import org.anddev.andengine.d.f.a;
import org.anddev.andengine.d.f.b;

final class DeathFrameListener implements b
{
	@Override
	public final void a(a animation) {
		animation.B(24);
	}
}
