package com.dradero.gotcha.entity;

import com.dradero.util.RandomUtil;

public final class RandomSpawnTask implements Runnable {
	private EntityManager manager;

	public RandomSpawnTask(EntityManager manager) {
		this.manager = manager;
	}

	@Override
	public final void run() {
		// Choose the smallest one
		final EntityManager manager = this.manager;
		if (manager.normalCount < manager.config.critterCap) {
			// Starting above critterCap lets the first type with at most critterCap entries win. On
			// equal sizes, a coin flip decides whether to switch.
			int smallest = manager.config.critterCap + 1;
			int chosenType = 0;

			for (int type : manager.config.spawnOrder) {
				int size = manager.entitySets.get(type).size();
				if (size < smallest || (size == smallest && RandomUtil.nextBoolean())) {
					smallest = size;
					chosenType = type;
				}
			}

			manager.spawnEntity(chosenType);
			manager.normalCount++;
		}
	}
}
