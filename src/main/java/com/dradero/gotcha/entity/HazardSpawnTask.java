package com.dradero.gotcha.entity;

import com.dradero.util.RandomUtil;

public final class HazardSpawnTask implements Runnable {
	private EntityManager manager;

	public HazardSpawnTask(EntityManager manager) {
		this.manager = manager;
	}

	@Override
	public final void run() {
		final EntityManager manager = this.manager;
		// config.farmerCap caps live hazards. hazardCount and hazards change together here and are
		// undone together in removeHazard.
		if (manager.hazardCount < manager.config.farmerCap) {
			Shooter shooter = (Shooter) manager.hazardPool.obtain();
			shooter.moveToX(RandomUtil.randomElement(manager.spawnXs));
			manager.hazards.add(shooter);
			manager.hazardCount++;
		}
	}
}
