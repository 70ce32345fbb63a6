package com.dradero.gotcha.entity;

import org.anddev.andengine.f.a.g;

final class MoveEndListener implements g {
	private EntityManager manager;
	private BobbingSprite entity;
	/**
	 * startX and startY hold the sprite's centre captured before the move in removeEntity, not
	 * its destination.
	 */
	private float startX;
	private float startY;

	MoveEndListener(EntityManager manager, BobbingSprite entity, float startX, float startY) {
		this.manager = manager;
		this.entity = entity;
		this.startX = startX;
		this.startY = startY;
	}

	@Override
	public final void a(Object pItem) {
		this.manager.screen.onEntityTouched(this.entity, this.startX, this.startY);
	}
}
