/*
 * Pooled sprite shown where a picked BobbingSprite was. showEffect hands the picked sprite to the
 * remover, centers itself on it and becomes visible. It plays the poof sound when sound is
 * enabled, then passes itself, the remover and the pool to an EffectEndListener.
 */
package com.dradero.gotcha.entity;

import com.paypal.android.b.LevelSpriteRemover;
import com.dradero.gotcha.GameSettings;
import com.dradero.gotcha.assets.AssetsManager;
import com.dradero.gotcha.pools.EffectPool;
import com.dradero.util.RandomUtil;

import org.anddev.andengine.d.f.a;
import org.anddev.andengine.opengl.c.b.d;

public final class EffectSprite extends a
{
	public EffectSprite(d texture)
	{
		super(0, 0, texture);
		setVisible(false);
	}
	
	public EffectSprite() { super(0, 0, AssetsManager.medal.eN()); }
	
	public final void showEffect(EffectPool pool, BobbingSprite picked, LevelSpriteRemover spriteRemover)
	{
		// The picked sprite is removed before the effect shows.
		spriteRemover.remove(picked);
		// Centers the effect on the picked sprite: a 40 by 20 effect over a center of (100, 50)
		// gets (80, 40).
		a(
			picked.getCenterX() - getWidth() / 2,
			picked.getCenterY() - getHeight() / 2);
		y(picked.dH() + 1);
		setVisible(true);
		if(GameSettings.soundEnabled)
		{
			// Passes 0.1 times randomIntBetween(5, 20); a roll of 12 passes 1.2.
			AssetsManager.poofSound.l(0.1f * RandomUtil.randomIntBetween(5, 20));
			AssetsManager.poofSound.play();
		}
		a(65L, new EffectEndListener(this, spriteRemover, pool));
	}
}
