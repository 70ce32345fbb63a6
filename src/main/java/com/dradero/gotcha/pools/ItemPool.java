package com.dradero.gotcha.pools;

import com.dradero.gotcha.assets.AssetsManager;
import com.dradero.gotcha.entity.Balloon;
import com.dradero.pool.SpritePool;

import org.anddev.andengine.d.b_2;
import org.anddev.andengine.opengl.c.b.d;

/** Pool of critters of one type: 0 to 4 are the common ones, 6 the hazard and 7 the powerup. */
public final class ItemPool extends SpritePool {
	private final int type;

	public ItemPool(int type, b_2 layer) {
		super(type == 6 ? AssetsManager.hazard : type == 7 ? AssetsManager.powerup
				: AssetsManager.critterRegions.get(type), layer);
		this.type = type;
	}

	@Override
	protected final org.anddev.andengine.d.f.a createSprite(d region) {
		return new Balloon(type, region, this);
	}
}
