package com.dradero.gotcha.entity;

import com.dradero.util.RandomUtil;

public final class SpecialSpawnTask implements Runnable {
	private EntityManager manager;

	public SpecialSpawnTask(EntityManager manager) {
		this.manager = manager;
	}

	@Override
	public final void run() {
		// specialCap -1 removes the cap. specialChance is the spawn chance in percent, and
		// hazardChance is the chance of type 6 over 7.
		if ((manager.config.specialCap == -1 || manager.specialCount < manager.config.specialCap)
				&& RandomUtil.rollPercent(manager.config.specialChance)) {
			manager.specialCount++;
			manager.spawnEntity(RandomUtil.rollPercent(manager.config.hazardChance) ? 6 : 7);
		}
	}
}
