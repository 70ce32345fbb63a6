package com.dradero.gotcha.pools;

import com.dradero.gotcha.entity.EffectSprite;
import com.dradero.pool.SpritePool;

import org.anddev.andengine.d.b_2;
import org.anddev.andengine.opengl.c.b.d;

/** Pool of the effects shown where a critter or a farmer leaves the level. */
public final class EffectPool extends SpritePool {
	public EffectPool(d region, b_2 layer) {
		super(region, layer);
	}

	@Override
	protected final org.anddev.andengine.d.f.a createSprite(d region) {
		return new EffectSprite(region);
	}
}
