/*
 * Keeps the level's live entities: one balloon set and one ItemPool per type, a set of Shooter
 * hazards, and running counts that the spawn tasks check against the configured caps.
 * RandomSpawnTask, SpecialSpawnTask and HazardSpawnTask raise the counts and call into this class
 * to spawn. removeEntity drops an entity from the bookkeeping at once and starts its flight to the
 * player's aim point. MoveEndListener reports the touch to the screen when that flight ends.
 */
package com.dradero.gotcha.entity;

import com.dradero.gotcha.activities.scenes.LevelScene;
import com.dradero.gotcha.assets.AssetsManager;
import com.dradero.gotcha.levels.Settings;
import com.dradero.gotcha.pools.EffectPool;
import com.dradero.gotcha.pools.HazardPool;
import com.dradero.gotcha.pools.ItemPool;
import com.dradero.util.RandomUtil;
import com.dradero.util.timers.RepeatingTimer;

import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.anddev.andengine.d.b_2;

public final class EntityManager {
	/**
	 * These timers are not set in the constructor; removeEntity on a Shooter calls
	 * hazardTimer.reset(), so hazardTimer must be assigned before then.
	 */
	public RepeatingTimer spawnTimer, specialTimer, hazardTimer;
	public final Map<Integer, Set<Balloon>> entitySets = new HashMap<Integer, Set<Balloon>>();
	private final Map<Integer, ItemPool> pools = new HashMap<Integer, ItemPool>();
	/**
	 * normalCount and specialCount are raised by the spawn tasks and lowered in removeCollectible,
	 * depending on isRare.
	 */
	public int normalCount = 0;
	int specialCount = 0;
	public final Set<Shooter> hazards = new HashSet<Shooter>();
	int hazardCount = 0;
	public final List<BobbingSprite> queue = new LinkedList<BobbingSprite>();
	final LevelScene screen;
	final int[] spawnXs;
	public final Settings config;
	final EffectPool effectPool;
	final HazardPool hazardPool;

	public EntityManager(LevelScene screen, int[] spawnXs, Settings config) {
		b_2 sceneLayer = screen.sceneLayer;
		// prelayout sets
		for (int type : config.spawnOrder) {
			entitySets.put(type, new HashSet<Balloon>());
			pools.put(type, new ItemPool(type, sceneLayer));
		}

		this.screen = screen;
		this.spawnXs = spawnXs;
		this.config = config;

		effectPool = new EffectPool(AssetsManager.poof, screen.sceneLayer);
		hazardPool = new HazardPool(AssetsManager.farmer, screen.sceneLayer,
				screen.player, config.shotDelay);

		// Powerups and hazards
		if (config.spawnsPowerups()) {
			// Types 7 and 6 are registered only when the level spawns powerups or hazards. Spawning
			// an unregistered type gets null from pools and throws NullPointerException.
			entitySets.put(7, new HashSet<Balloon>());
			pools.put(7, new ItemPool(7, sceneLayer));
		}
		if (config.spawnsHazards()) {
			entitySets.put(6, new HashSet<Balloon>());
			pools.put(6, new ItemPool(6, sceneLayer));
		}
	}

	/**
	 * Both edges count as inside, and getX is truncated first: with x 100.7 and width 40, any x
	 * from 100 to 140 matches.
	 */
	public static boolean containsX(int x, BobbingSprite entity) {
		int ex = (int) entity.getX();
		return x >= ex && x <= ex + entity.getWidth();
	}

	public final void removeCollectible(Balloon balloon) {
		// Only types from spawnOrder, and 6 or 7 when enabled, have a set; any other type ends in
		// the exception below.
		Set<Balloon> set = entitySets.get(balloon.type);
		if (set == null) {
			throw new IllegalStateException("Set for type " + balloon.type
					+ " should not have been null, but it was!");
		}
		set.remove(balloon);

		if (balloon.isRare()) {
			specialCount--;
		} else {
			normalCount--;
		}
	}

	public final void removeEntity(BobbingSprite sprite) {
		// The centre is read before animateTo moves the sprite, so the listener gets where it was
		// touched.
		float sx = sprite.getCenterX(), sy = sprite.getCenterY();
		sprite.animateTo(screen.player.getAimX(sprite),
				screen.player.getAimY(sprite),
				new MoveEndListener(this, sprite, sx, sy));

		// Bookkeeping runs now, not when the flight ends, so spawn caps free up at once.
		if (sprite instanceof Balloon) { // Balloon
			removeCollectible((Balloon) sprite);
		} else if (sprite instanceof Shooter) { // Shooter
			removeHazard((Shooter) sprite);
			// Removing one hazard makes every remaining hazard retreat and restarts the hazard
			// spawn timer.
			retreatHazards(config.fleeTime);
			hazardTimer.reset();
		}
	}

	final void removeHazard(Shooter shooter) {
		hazards.remove(shooter);
		hazardCount--;
	}

	public final void retreatHazards(float fleeTime) {
		for (Shooter hazard : hazards) {
			hazard.retreat(fleeTime);
		}
	}

	final void spawnEntity(int type) {
		// The entity counters are not changed here; each caller raises its own.
		Balloon balloon = obtainFromPool(type);
		balloon.moveToX(RandomUtil.randomElement(spawnXs));
		entitySets.get(type).add(balloon);
	}

	public final Balloon obtainFromPool(int type) {
		return (Balloon) pools.get(type).obtain();
	}
}
