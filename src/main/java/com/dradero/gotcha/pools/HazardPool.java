/*
 * Pool whose createSprite builds Shooter sprites from the region it is given, each handed the same
 * player, the same shot delay and this pool.
 */
package com.dradero.gotcha.pools;

import com.dradero.gotcha.entity.Player;
import com.dradero.gotcha.entity.Shooter;
import com.dradero.pool.SpritePool;

import org.anddev.andengine.d.b_2;
import org.anddev.andengine.opengl.c.b.d;

/** Pool of farmers that shoot at the given player. */
public final class HazardPool extends SpritePool {
	private final Player player;
	/**
	 * Set once at construction, so every Shooter this pool creates gets the same delay.
	 */
	private final float shotDelay;

	public HazardPool(d region, b_2 layer, Player player, float shotDelay) {
		super(region, layer);
		this.player = player;
		this.shotDelay = shotDelay;
	}

	@Override
	protected final org.anddev.andengine.d.f.a createSprite(d region) {
		return new Shooter(region, player, shotDelay, this);
	}
}
