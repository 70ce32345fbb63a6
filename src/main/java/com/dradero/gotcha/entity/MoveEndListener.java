package com.dradero.gotcha.entity;

import org.anddev.andengine.f.a.g;

final class MoveEndListener implements g {
	private EntityManager manager;
	private BobbingSprite entity;
	/**
	 * targetX and targetY hold the sprite's centre captured before the move in removeEntity, not
	 * its destination.
	 */
	private float targetX;
	private float targetY;

	MoveEndListener(EntityManager manager, BobbingSprite entity, float targetX, float targetY) {
		this.manager = manager;
		this.entity = entity;
		this.targetX = targetX;
		this.targetY = targetY;
	}

	@Override
	public final void a(Object pItem) {
		this.manager.screen.onEntityTouched(this.entity, this.targetX, this.targetY);
	}
}
