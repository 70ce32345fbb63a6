/*
 * Checks the game's rules below its screens, often by reaching into private fields through
 * reflection: best times and settings, saved preferences, weighted chance, the timer manager,
 * objectives and scoring, level validation, the high score table, power-up effects and the buy
 * screen's answers. find, field and staticField read fields declared on a class or its
 * superclasses, and reload re-reads the saved preferences as a restart does. TestLevel, Picker and
 * build let a test construct a LevelScene for a level it defines, through a one-group picker that
 * reads the static pickerGroups, which build overwrites on each call. Most tests start the game
 * first, so the main menu, preferences and assets the builds use exist.
 */
package com.dradero.gotcha;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.dradero.gotcha.activities.BuyActivity;
import com.dradero.gotcha.activities.scenes.LevelPickerScreen;
import com.dradero.gotcha.activities.scenes.LevelScene;
import com.dradero.gotcha.activities.scenes.MainMenuScreen;
import com.dradero.gotcha.assets.AssetsManager;
import com.dradero.gotcha.entity.Balloon;
import com.dradero.gotcha.entity.EntityManager;
import com.dradero.gotcha.entity.Shooter;
import com.dradero.gotcha.levels.Difficulty;
import com.dradero.gotcha.levels.EmptyRule;
import com.dradero.gotcha.levels.Level;
import com.dradero.gotcha.levels.LevelGroup;
import com.dradero.gotcha.levels.ListRule;
import com.dradero.gotcha.levels.MapRule;
import com.dradero.gotcha.levels.Objective;
import com.dradero.gotcha.levels.PairRule;
import com.dradero.gotcha.levels.PatternRule;
import com.dradero.gotcha.levels.Rule;
import com.dradero.gotcha.levels.Settings;
import com.dradero.gotcha.levels.Theme;
import com.dradero.gotcha.levels.TimeRule;
import com.dradero.gotcha.mode.ComboScoring;
import com.dradero.gotcha.mode.GameModes;
import com.dradero.gotcha.mode.IncompatibleModeException;
import com.dradero.gotcha.mode.ScoreGoalObjective;
import com.dradero.gotcha.mode.ScoringMode;
import com.dradero.gotcha.mode.TimerScoring;
import com.dradero.gotcha.pools.HazardPool;
import com.dradero.gotcha.pools.ItemPool;
import com.dradero.util.Preferences;
import com.dradero.util.RandomUtil;
import com.dradero.util.timers.RepeatingTimer;
import com.dradero.util.timers.TimerManager;
import com.paypal.android.b.a.h;
import com.paypal.android.ui.GameScreen;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Random;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The rules, branches and error paths under the jobs: settings, saving, chance, timers, goals, scores, payment. */
@RunWith(RobolectricTestRunner.class)
public class GameRulesTest {
	/**
	 * Walks from the class up its superclass chain and returns the first declared field with that
	 * name, made accessible; at the top class the lookup's NoSuchFieldException is rethrown.
	 */
	static Field find(Class<?> type, String name) throws NoSuchFieldException {
		for (Class<?> c = type; ; c = c.getSuperclass()) {
			try {
				Field field = c.getDeclaredField(name);
				field.setAccessible(true);
				return field;
			} catch (NoSuchFieldException e) {
				if (c.getSuperclass() == null) throw e;
			}
		}
	}

	/**
	 * Starts from the object's runtime class, so fields declared on a subclass are found too.
	 */
	static Object field(Object owner, String name) throws ReflectiveOperationException {
		return find(owner.getClass(), name).get(owner);
	}

	/**
	 * Reads a static field; find also searches superclasses.
	 */
	static Object staticField(Class<?> owner, String name) throws ReflectiveOperationException {
		return find(owner, name).get(null);
	}

	/** A new Preferences instance, reading the saved file as after a restart. */
	static Preferences reload() throws ReflectiveOperationException {
		// Clearing the singleton makes init build a new instance from the saved file.
		find(Preferences.class, "instance").set(null, null);
		Preferences.init(RuntimeEnvironment.getApplication());
		return Preferences.getInstance();
	}

	/**
	 * Only the three values a test varies are parameters; every other Settings argument is fixed.
	 */
	static Settings settings(int bonus, int score, int penalty) {
		return new Settings(3, new int[] {0, 1}, 1f, bonus, 1f, 50, score, penalty, 2f, 5f, 5f);
	}

	/** A level set up by the test. */
	static final class TestLevel extends Level {
		final int lives;
		final Settings settings;
		final Objective objective;
		final Rule time, spawn;

		TestLevel(int lives, Settings settings, Objective objective, Rule time, Rule spawn) {
			super("Test");
			this.lives = lives;
			this.settings = settings;
			this.objective = objective;
			this.time = time;
			this.spawn = spawn;
		}

		/**
		 * Three lives, zero bonus, score and penalty, and no objective, which skips the level
		 * checks (see contradictoryLevelSetupsFailToLoad).
		 */
		TestLevel(Rule time, Rule spawn) {
			this(3, settings(0, 0, 0), null, time, spawn);
		}

		@Override public Difficulty getDifficulty() { return new Difficulty(lives); }
		@Override public Settings getSettings() { return settings; }
		@Override public Objective getObjective() { return objective; }
		@Override public Rule getTimeRule() { return time; }
		@Override public Rule getSpawnRule() { return spawn; }
	}

	/**
	 * Read by Picker.getGroups, so it must be set before a Picker or LevelScene is built; build
	 * overwrites it.
	 */
	static LevelGroup[] pickerGroups;

	/** A level picker listing the test's levels. */
	static final class Picker extends LevelPickerScreen {
		Picker(MainMenuScreen menu) { super(menu); }
		@Override protected org.anddev.andengine.opengl.c.b.b getPanelTexture() { return AssetsManager.levelsPanel; }
		@Override protected String getSaveKey() { return "e"; }
		@Override protected LevelGroup[] getGroups() { return pickerGroups; }
	}

	/** Loads the given level (not shown) from a picker on the main menu. */
	static LevelScene build(GameDriver driver, Level level) {
		// One group holding only this level, so group 0, level 0 in the LevelScene constructor is
		// this level.
		pickerGroups = new LevelGroup[] {new LevelGroup("Tests", Theme.GRASS, new Level[] {level})};
		// The picker takes the current scene as its menu, so the driver must be on the main menu
		// or the cast fails.
		return new LevelScene(new Picker((MainMenuScreen) driver.scene()), 0, 0);
	}

	/** The full version (combo scoring needs its art), bought through the buy screen. */
	static GameDriver startFull() {
		GameDriver driver = GameDriver.start();
		GameJobsTest.purchase(driver);
		return driver;
	}

	static String title(LevelScene level) throws ReflectiveOperationException {
		return ((org.anddev.andengine.d.g.a) field(level, "titleLabel")).getText();
	}

	static String label(ScoringMode scoring) throws ReflectiveOperationException {
		return ((org.anddev.andengine.d.g.a) field(scoring, "label")).getText();
	}

	/**
	 * Reads the arguments as type, count pairs: targets(0, 130) gives {0=130}. An odd number of
	 * arguments fails on the last index, and a repeated type keeps its last count.
	 */
	static Map<Integer, Integer> targets(int... typeAndCount) {
		Map<Integer, Integer> map = new HashMap<>();
		for (int i = 0; i < typeAndCount.length; i += 2) map.put(typeAndCount[i], typeAndCount[i + 1]);
		return map;
	}

	/**
	 * Sorts a copy, leaving the given array as it was.
	 */
	static int[] sorted(int[] values) {
		int[] copy = values.clone();
		Arrays.sort(copy);
		return copy;
	}

	@Test
	public void gameSettingsKeepBestTimesClampLevelAndQualityAndStartLite() throws ReflectiveOperationException {
		GameDriver.start();
		// A stored 0 means no time. The first update is accepted, slower and equal times are not,
		// and a faster one replaces the old time.
		assertFalse(GameSettings.hasBestTime(3, 1));
		assertTrue("0 means no time yet", GameSettings.updateBestTime(3, 1, 80));
		assertFalse("slower", GameSettings.updateBestTime(3, 1, 90));
		assertFalse("equal", GameSettings.updateBestTime(3, 1, 80));
		assertEquals(80, GameSettings.getBestTime(3, 1));
		assertTrue(GameSettings.updateBestTime(3, 1, 70));
		assertEquals(70, GameSettings.getBestTime(3, 1));

		LevelGroup[] groups = {new LevelGroup("A", Theme.GRASS, new Level[0]), new LevelGroup("B", Theme.SNOW, new Level[0])};
		// With two groups, previous at index 0 stays at 0 and next at the last index stays at 1,
		// so group changes clamp to the list.
		GameSettings.setGroups("test", groups);
		GameSettings.previousGroup();
		assertEquals(0, GameSettings.getCurrentGroupIndex());
		GameSettings.nextGroup();
		GameSettings.nextGroup();
		assertEquals(1, GameSettings.getCurrentGroupIndex());
		assertEquals("the background follows the group's theme",
				AssetsManager.backgroundRegions[Theme.SNOW.style].getAssetPath(),
				GameSettings.background.getSprite().getTextureRegion().getAssetPath());
		GameSettings.previousGroup();
		assertEquals(0, GameSettings.getCurrentGroupIndex());

		// Quality clamps to 0..2: a decrease at 0 stays at 0, and three increases from 0 stop at
		// 2.
		GameSettings.qualityIndex = 0;
		GameSettings.decreaseQuality();
		assertEquals(0, GameSettings.qualityIndex);
		for (int i = 0; i < 3; i++) GameSettings.increaseQuality();
		assertEquals(2, GameSettings.qualityIndex);

		// Without key "b" in the preferences, isTutorialEnabled reads true, as in the lite
		// version.
		Preferences.getInstance().values.remove("b");
		assertTrue("no key: the lite version", GameSettings.isTutorialEnabled());
	}

	@Test
	public void preferencesReadBackSavedValuesAndScoreTables() throws ReflectiveOperationException {
		// Deleting the file makes the reload start with no saved values.
		RuntimeEnvironment.getApplication().deleteFile("preferences.serialized");
		Preferences prefs = reload();
		// Defaults: an absent boolean reads true, and an absent int reads the given default.
		assertTrue("an absent boolean reads true", prefs.getBoolean("flag"));
		assertEquals(7, prefs.getInt("count", 7));
		prefs.setBoolean("flag", false);
		prefs.setInt("count", 3);
		// A five-slot table with empty slots; the reload must bring back both entries' cI and cJ
		// and keep the nulls.
		h[] table = {new h(120), new h(45), null, null, null};
		prefs.values.put(Preferences.scoreKey(2), table);
		prefs.save();

		prefs = reload();
		assertFalse(prefs.getBoolean("flag"));
		assertEquals(3, prefs.getInt("count", 7));
		// The table put under scoreKey(2) is read back under this literal, so scoreKey(2) must
		// produce it.
		h[] read = (h[]) prefs.values.get("__Scores_2");
		assertEquals(5, read.length);
		assertEquals(120, read[0].cI);
		assertEquals(table[0].cJ, read[0].cJ);
		assertEquals(45, read[1].cI);
		assertNull(read[2]);
	}

	@Test
	public void randomDrawsFollowWeightsAndCertainRolls() throws ReflectiveOperationException {
		// A fixed seed keeps the 300 rounds repeatable.
		find(RandomUtil.class, "random").set(null, new Random(3));
		Set<Integer> weighted = new HashSet<>(), elements = new HashSet<>();
		for (int i = 0; i < 300; i++) {
			// Rows read as value then weight. Only 5 has weight here, so it is drawn every time;
			// in the next call 0 and 2 have weight 0, so 300 draws yield exactly {1, 3}.
			assertEquals(5, RandomUtil.randomWeighted(new int[][] {{1, 0}, {5, 4}, {9, 0}}));
			weighted.add(RandomUtil.randomWeighted(new int[][] {{0, 0}, {1, 1}, {2, 0}, {3, 2}}));
			elements.add(RandomUtil.randomElement(new int[] {4, 6, 8}));
			// 0 percent never passes and 100 percent always does.
			assertFalse(RandomUtil.rollPercent(0));
			assertTrue(RandomUtil.rollPercent(100));
		}
		assertEquals(Set.of(1, 3), weighted);
		assertEquals(Set.of(4, 6, 8), elements);
	}

	@Test
	public void timerManagerDefersChangesToTheNextTickAndCountsRuns() throws ReflectiveOperationException {
		// The manager's lists are static and may still hold timers from earlier tests in the same
		// JVM; this test starts no game, so it clears them itself.
		for (String name : new String[] {"activeTimers", "pendingAdd", "pendingRemoval"}) {
			((Collection<?>) staticField(TimerManager.class, name)).clear();
		}
		Collection<?> active = (Collection<?>) staticField(TimerManager.class, "activeTimers");
		TimerManager timers = TimerManager.getInstance();
		int[] runs = new int[3];
		RepeatingTimer[] inner = new RepeatingTimer[1];
		timers.createSingleShotTimer(1f, () -> runs[0]++);
		RepeatingTimer repeating = timers.createRepeatingTimer(1f, () -> runs[1]++);
		timers.createSingleShotTimer(2f, () -> inner[0] = timers.createRepeatingTimer(0.5f, () -> runs[2]++));

		// a(dt) is one tick of dt seconds. A 0.5 s tick runs nothing, and at 1.0 s the single shot
		// and the repeating timer each run once. At 2.0 s the repeating timer runs again and the
		// 2-second shot creates the inner timer, which stays out of the active list until the next
		// tick.
		timers.a(0.5f);
		assertArrayEquals(new int[] {0, 0, 0}, runs);
		timers.a(0.5f);
		assertArrayEquals(new int[] {1, 1, 0}, runs);
		timers.a(1f);
		assertArrayEquals("the single shot has gone; a created timer waits", new int[] {1, 2, 0}, runs);
		assertFalse(active.contains(inner[0]));
		// A 2.5 s tick runs the repeating timer once, not twice, and gives the inner timer its
		// first run.
		timers.a(2.5f);
		assertArrayEquals("one run per tick, however long", new int[] {1, 3, 1}, runs);
		// unregister only marks the timer. The next tick takes it out without running it, while
		// the inner timer runs a second time.
		TimerManager.unregister(repeating);
		assertTrue("removal waits for the next tick", active.contains(repeating));
		timers.a(1f);
		assertArrayEquals(new int[] {1, 3, 2}, runs);
		assertFalse(active.contains(repeating));
		// A timer created and cancelled inside a tick never runs: runs[0] stays at 1 while the
		// inner timer reaches 4 over two more ticks.
		timers.createSingleShotTimer(1f, () -> TimerManager.unregister(timers.createRepeatingTimer(0.5f, () -> runs[0]++)));
		timers.a(1f);
		timers.a(1f);
		assertArrayEquals("a timer cancelled before its first tick never runs", new int[] {1, 3, 4}, runs);
	}

	@Test
	public void firstLevelCountsCrittersAndRunsTheClock() throws ReflectiveOperationException {
		GameDriver driver = GameDriver.start();
		// Adventure, then the first level, then 3.5 seconds to get past the countdown.
		driver.tap(100, 220).tap(240, 60).waitSeconds(3.5);
		LevelScene level = (LevelScene) driver.scene();
		GameModes rules = LevelScene.getGameRules(level);
		TimerScoring clock = (TimerScoring) rules.scoring;
		// elapsed is set directly. With 12.7 s gone the clock must show 78 seconds left, and 10
		// points add ten seconds, shown as 01:28.
		clock.elapsed = 12.7f;
		assertEquals(78, clock.remainingSeconds());
		clock.addPoints(10);
		assertEquals(88, clock.remainingSeconds());
		assertEquals("01:28", label(clock));

		com.dradero.gotcha.mode.Objective critters = rules.objectives;
		EntityManager board = LevelScene.getBoard(level);
		// cow and pig are types 0 and 1, taken from the board's pools without being placed.
		Balloon cow = board.obtainFromPool(0), pig = board.obtainFromPool(1);
		// consume returns true for a refused catch: type 3 is refused, while power-up type 7 is
		// neither counted nor refused.
		assertTrue("not wanted", critters.consume((Balloon) new ItemPool(3, level.sceneLayer).obtain()));
		assertFalse("a powerup is neither counted nor refused", critters.consume((Balloon) new ItemPool(7, level.sceneLayer).obtain()));
		assertFalse(critters.hasPending());
		// Three cows and two pigs come back from takeCritters as pending types, sorted here so
		// their order does not matter, and counts stay at zero.
		for (int i = 0; i < 3; i++) assertFalse(critters.consume(cow));
		for (int i = 0; i < 2; i++) assertFalse(critters.consume(pig));
		assertArrayEquals(new int[] {0, 0, 0, 1, 1}, sorted(critters.takeCritters()));
		assertFalse(critters.hasPending());
		assertEquals(Map.of(0, 0, 1, 0), field(critters, "counts"));
		// Fifteen more cows fill the cow target, a sixteenth is refused, and the cow count stays
		// at 15.
		for (int i = 0; i < 15; i++) assertFalse(critters.consume(cow));
		assertTrue("no more than the target", critters.consume(cow));
		assertEquals(Map.of(0, 15, 1, 0), field(critters, "counts"));
		// Each later take gives five type-0 entries and leaves nothing pending.
		for (int i = 0; i < 3; i++) assertArrayEquals(new int[] {0, 0, 0, 0, 0}, critters.takeCritters());
		assertFalse(critters.hasPending());

		// At 89.9 s elapsed, half a second of play runs the clock out: the level is lost and the
		// label shows 00:00.
		clock.elapsed = 89.9f;
		driver.waitSeconds(0.5);
		assertEquals("You Lose!", title(level));
		assertEquals("00:00", label(clock));

		// Filling the targets after the loss: with one pig missing, previewNeeded lists only type
		// 1 and the title stays; the last pig makes it "You Win!".
		for (int i = 0; i < 15; i++) critters.consume(cow);
		for (int i = 0; i < 14; i++) critters.consume(pig);
		assertArrayEquals(new int[] {1}, critters.previewNeeded());
		assertEquals("You Lose!", title(level));
		critters.consume(pig);
		assertEquals("every target met", "You Win!", title(level));
	}

	@Test
	public void sequencesAndScoreGoalInBuiltLevels() throws ReflectiveOperationException {
		GameDriver driver = startFull();
		// ListRule {1, 0, 1} wants that order. A cow first is refused and leaves allTypes whole, a
		// pig then leaves {0, 1}, and the last two catches win and empty allTypes.
		LevelScene list = build(driver, new TestLevel(new TimeRule(60), new ListRule(new int[] {1, 0, 1})));
		com.dradero.gotcha.mode.Objective order = LevelScene.getGameRules(list).objectives;
		Balloon cow = LevelScene.getBoard(list).obtainFromPool(0), pig = LevelScene.getBoard(list).obtainFromPool(1);
		assertTrue("out of order", order.consume(cow));
		assertArrayEquals(new int[] {1, 0, 1}, order.allTypes());
		assertFalse(order.consume(pig));
		assertArrayEquals(new int[] {0, 1}, order.previewNeeded());
		assertFalse(order.consume(cow));
		assertNotEquals("You Win!", title(list));
		assertFalse(order.consume(pig));
		assertEquals("You Win!", title(list));
		assertArrayEquals(new int[0], order.allTypes());

		// A target of 130, which is past 127, must be met by 130 catches like any other target.
		LevelScene many = build(driver, new TestLevel(new TimeRule(60), new MapRule(targets(0, 130))));
		Balloon oneOfMany = LevelScene.getBoard(many).obtainFromPool(0);
		for (int i = 0; i < 130; i++) LevelScene.getGameRules(many).objectives.consume(oneOfMany);
		assertEquals("targets past 127 are met too", "You Win!", title(many));

		// PatternRule(5, …) gives a ScoreGoalObjective. Negative points stop at 0, two points hand
		// out two critters of type 0 or 1, and consume counts nothing.
		LevelScene scored = build(driver, new TestLevel(new TimeRule(60), new PatternRule(5, settings(0, 0, 0))));
		ScoreGoalObjective goal = (ScoreGoalObjective) LevelScene.getGameRules(scored).objectives;
		goal.addPoints(-3);
		assertFalse("never below 0", goal.hasPending());
		goal.addPoints(2);
		int[] handed = goal.takeCritters();
		assertEquals(2, handed.length);
		for (int type : handed) assertTrue(type == 0 || type == 1);
		assertFalse(goal.hasPending());
		assertFalse(goal.consume(LevelScene.getBoard(scored).obtainFromPool(0)));
		// Three more points do not win and ten more do; after that the pending critters stay at
		// the goal of 5.
		goal.addPoints(3);
		assertNotEquals("You Win!", title(scored));
		goal.addPoints(10);
		assertEquals("You Win!", title(scored));
		assertEquals("kept at the goal", 5, goal.takeCritters().length);
		assertFalse(goal.hasPending());

		// With EmptyRule as the time rule the scoring is ComboScoring; this sequence previews {0,
		// 0, 0} and throws on hasPending and takeCritters.
		LevelScene fixed = build(driver, new TestLevel(new EmptyRule(), new PairRule(new int[][] {{0, 1}, {1, 0}})));
		GameModes rules = LevelScene.getGameRules(fixed);
		com.dradero.gotcha.mode.Objective sequence = rules.objectives;
		assertArrayEquals(new int[] {0, 1}, sequence.allTypes());
		assertArrayEquals(new int[] {0, 0, 0}, sequence.previewNeeded());
		assertThrows(RuntimeException.class, sequence::hasPending);
		assertThrows(RuntimeException.class, sequence::takeCritters);
		ComboScoring combo = (ComboScoring) rules.scoring;
		cow = LevelScene.getBoard(fixed).obtainFromPool(0);
		int expected = 0;
		// Each right catch adds the multiplier min(4, 1 + i / 15): catches 1–14 add 1, 15–29 add
		// 2, 30–44 add 3 and 45–75 add 4, so 14 + 30 + 45 + 124 = 213 points, shown as 2130.
		for (int i = 1; i <= 75; i++) {
			assertFalse(rules.handle(cow, 0, 0));
			int multiplier = Math.min(4, 1 + i / 15);
			assertEquals(multiplier, combo.score.multiplier);
			expected += multiplier;
		}
		assertEquals(expected, combo.score.score);
		assertEquals("" + expected * 10, label(combo));
		// handle returns true for a wrong catch, which resets the multiplier to 1 and keeps the
		// score.
		assertTrue("a wrong catch", rules.handle(LevelScene.getBoard(fixed).obtainFromPool(1), 0, 0));
		assertEquals(1, combo.score.multiplier);
		assertEquals(expected, combo.score.score);
	}

	/**
	 * Builds a level and reports how it fails: null if it loads, an incompatible-mode message cut
	 * to the text after its last "with ", or any other runtime error's message.
	 */
	static String failure(GameDriver driver, int lives, Settings settings, Objective objective, Rule spawn) {
		try {
			build(driver, new TestLevel(lives, settings, objective, new TimeRule(60), spawn));
			return null;
		} catch (IncompatibleModeException e) {
			return "incompatible: " + e.getMessage().replaceAll(".*with ", "");
		} catch (RuntimeException e) {
			return e.getMessage();
		}
	}

	@Test
	public void contradictoryLevelSetupsFailToLoad() {
		GameDriver driver = GameDriver.start();
		Rule spawn = new MapRule(targets(0, 2));
		// Each setup pairs lives, settings and objective so that one check fails, and the full
		// message is compared.
		assertEquals("Your alien has 0 lives but you have powerup add life!",
				failure(driver, 0, settings(0, 0, 0), new Objective(new int[] {2, 3}, new int[] {}), spawn));
		assertEquals("Your alien has 0 lives but you have hazard lose life!",
				failure(driver, 0, settings(0, 0, 1), new Objective(new int[] {4}, new int[] {7}), spawn));
		assertEquals("You spawn powerups but they don't give anything!",
				failure(driver, 3, settings(1, 50, 1), new Objective(new int[] {}, new int[] {8}), spawn));
		assertEquals("You spawn hazards but they don't give anything!",
				failure(driver, 3, settings(1, 50, 1), new Objective(new int[] {4}, new int[] {}), spawn));
		assertEquals("You have no farmers but have farmer panic powerup!",
				failure(driver, 3, settings(1, 50, 0), new Objective(new int[] {3}, new int[] {8}), spawn));
		// A spawn score of 100 spawns no power-ups, so the same objective loads with 0 lives, and
		// any setup without an objective loads too.
		assertNull("a score of 100 spawns no powerups", failure(driver, 0, settings(1, 100, 0), new Objective(new int[] {}, new int[] {8}), spawn));
		assertNull("no objective, no checks", failure(driver, 0, settings(1, 50, 0), null, spawn));
		// Gaining critters clashes with a PatternRule spawn and losing critters with a ListRule
		// spawn; an EmptyRule spawn has no objectives to make.
		assertEquals("incompatible: gain critters!", failure(driver, 3, settings(0, 0, 0),
				new Objective(new int[] {1}, new int[] {}), new PatternRule(5, settings(0, 0, 0))));
		assertEquals("incompatible: lose critters!", failure(driver, 3, settings(0, 0, 0),
				new Objective(new int[] {}, new int[] {6}), new ListRule(new int[] {0})));
		assertTrue(failure(driver, 3, settings(0, 0, 0), null, new EmptyRule()).startsWith("Don't know how to create objectives"));
	}

	static int[] scores() {
		// Reads the five-slot table under scoreKey(0), with empty slots as -1.
		h[] table = (h[]) Preferences.getInstance().values.get(Preferences.scoreKey(0));
		return Arrays.stream(table).mapToInt(stamp -> stamp == null ? -1 : stamp.cI).toArray();
	}

	@Test
	public void leavingAComboLevelPutsTheScoreInTheTable() throws ReflectiveOperationException {
		GameDriver driver = startFull();
		h thirty = new h(30);
		// Starts from 50, 30, 10 and two empty slots; thirty is kept to check where a tie goes.
		Preferences.getInstance().values.put(Preferences.scoreKey(0), new h[] {new h(50), thirty, new h(10), null, null});
		pickerGroups = new LevelGroup[] {new LevelGroup("Tests", Theme.GRASS,
				new Level[] {new TestLevel(new EmptyRule(), new PairRule(new int[][] {{0, 1}}))})};
		Picker picker = new Picker((MainMenuScreen) driver.scene());
		// Each row is the table after leaving a level with that score: 0 is not entered, 40 goes
		// below 50, a second 30 goes below the first, 60 tops the table and pushes 10 out, and 5
		// is too low for the full table.
		int[][] expected = {
				{50, 30, 10, -1, -1}, {50, 40, 30, 10, -1}, {50, 40, 30, 30, 10}, {60, 50, 40, 30, 30}, {60, 50, 40, 30, 30}};
		int[] played = {0, 40, 30, 60, 5};
		for (int i = 0; i < played.length; i++) {
			// A new level each round, set directly on the game; back must return to the picker and
			// record the score.
			LevelScene level = new LevelScene(picker, 0, 0);
			driver.game().setScene(level);
			LevelScene.getGameRules(level).scoring.addPoints(played[i]);
			driver.key(KeyEvent.KEYCODE_BACK);
			assertSame(picker, driver.scene());
			assertArrayEquals("after " + played[i], expected[i], scores());
		}
		h[] table = (h[]) Preferences.getInstance().values.get(Preferences.scoreKey(0));
		// The original 30, at index 2 before, is now at index 3 with the new 30 below it.
		assertSame("a tie goes below", thirty, table[3]);
		// The reload reads the saved file, so the table was written and not only kept in memory.
		reload();
		assertArrayEquals("saved", expected[4], scores());
	}

	@Test
	public void powerUpDrawAppliesTheFirstTypeWithAnEffect() throws ReflectiveOperationException {
		GameDriver driver = startFull();
		LevelScene level = build(driver, new TestLevel(new TimeRule(60), new MapRule(targets(0, 2))));
		// runNextStep returns the effect type it applied, or -1 when that type can do nothing.
		GameScreen draw = new GameScreen(level, new Objective(new int[] {2}, new int[] {}));
		// Type 2 restores a life, so it does nothing with full lives and works after one is lost.
		assertEquals("lives are full", -1, draw.runNextStep());
		level.player.loseLife();
		assertEquals(2, draw.runNextStep());
		assertTrue(level.player.isFull());

		EntityManager board = LevelScene.getBoard(level);
		draw.effectTypes = new Objective(new int[] {5}, new int[] {});
		assertEquals("no critters to pulse", -1, draw.runNextStep());
		// Type 5 needs a critter on the board: the cow is put in set 0 and normalCount is set to 1
		// by hand, after which the cow is made busy.
		Balloon cow = board.obtainFromPool(0);
		board.entitySets.get(0).add(cow);
		board.normalCount = 1;
		assertEquals(5, draw.runNextStep());
		assertEquals(true, field(cow, "isBusy"));

		draw.effectTypes = new Objective(new int[] {3}, new int[] {});
		// Type 3 needs a farmer among the hazards, and it sets that farmer fleeing.
		Shooter farmer = (Shooter) new HazardPool(AssetsManager.farmer, level.sceneLayer, level.player, 5f).obtain();
		board.hazards.add(farmer);
		assertEquals(3, draw.runNextStep());
		assertEquals(true, field(farmer, "isFleeing"));

		draw.effectTypes = new Objective(new int[] {4}, new int[] {});
		TimerScoring clock = (TimerScoring) LevelScene.getGameRules(level).scoring;
		// Type 4 depends on the scoring. On a timed level elapsed drops from 30 to 10, and on a
		// combo level 10 points are added. On a score-goal level the 10 goal points show as 5
		// pending critters while the clock keeps its 60 seconds.
		clock.elapsed = 30;
		assertEquals(4, draw.runNextStep());
		assertEquals(10, clock.elapsed, 0.001);
		LevelScene combo = build(driver, new TestLevel(new EmptyRule(), new PairRule(new int[][] {{0, 1}})));
		assertEquals(4, new GameScreen(combo, draw.effectTypes).runNextStep());
		assertEquals(10, ((ComboScoring) LevelScene.getGameRules(combo).scoring).score.score);
		LevelScene scored = build(driver, new TestLevel(new TimeRule(60), new PatternRule(50, settings(0, 0, 0))));
		assertEquals(4, new GameScreen(scored, draw.effectTypes).runNextStep());
		assertEquals("10 goal points", 5, LevelScene.getGameRules(scored).objectives.takeCritters().length);
		assertEquals(60, ((TimerScoring) LevelScene.getGameRules(scored).scoring).remainingSeconds());

		draw.effectTypes = new Objective(new int[] {9}, new int[] {});
		// Type 9 has no effect and throws.
		assertThrows(UnsupportedOperationException.class, draw::runNextStep);
	}

	/** A buy screen whose checkout has been started, answered with the given result. */
	static BuyActivity answerCheckout(int resultCode, Intent data) throws Exception {
		// The button field may still be null after setup, so the loop idles and sleeps up to 500
		// times, about five seconds, until it appears.
		BuyActivity activity = Robolectric.buildActivity(BuyActivity.class).setup().get();
		for (int i = 0; i < 500 && field(activity, "payPalButton") == null; i++) {
			shadowOf(Looper.getMainLooper()).idle();
			Thread.sleep(10);
		}
		((View) field(activity, "payPalButton")).performClick();
		// The click starts the checkout for a result; the test hands that intent back with its own
		// answer instead of running the checkout.
		Intent checkout = shadowOf(activity).getNextStartedActivityForResult().intent;
		shadowOf(activity).receiveResult(checkout, resultCode, data);
		return activity;
	}

	static String text(Activity activity, String name) throws ReflectiveOperationException {
		return ((TextView) field(activity, name)).getText().toString();
	}

	@Test
	public void buyScreenAnswersCancelledFailedAndPaid() throws Exception {
		// With no saved file the game starts as the lite version, as isTutorialEnabled confirms
		// later.
		RuntimeEnvironment.getApplication().deleteFile("preferences.serialized");
		reload();
		// Cancelled: the texts say so and the button is hidden.
		BuyActivity cancelled = answerCheckout(Activity.RESULT_CANCELED, null);
		assertEquals("Your purchase has been cancelled.", text(cancelled, "titleText"));
		assertEquals("Press back to return.", text(cancelled, "messageText"));
		assertEquals(View.GONE, ((View) field(cancelled, "payPalButton")).getVisibility());

		// Result code 2 with an error ID and message: both appear in the message text, the screen
		// stays open and the game stays lite.
		BuyActivity failed = answerCheckout(2, new Intent().putExtra("com.paypal.android.ERROR_ID", "E-7")
				.putExtra("com.paypal.android.ERROR_MESSAGE", "Declined"));
		assertEquals("Your purchase has failed!", text(failed, "titleText"));
		assertEquals("Error ID: E-7\nReason: Declined", text(failed, "messageText"));
		assertFalse(failed.isFinishing());
		assertTrue(GameSettings.isTutorialEnabled());

		// RESULT_OK finishes the screen with RESULT_OK and leaves the lite version, and a reload
		// shows this was saved.
		BuyActivity paid = answerCheckout(Activity.RESULT_OK, null);
		assertTrue(paid.isFinishing());
		assertEquals(Activity.RESULT_OK, shadowOf(paid).getResultCode());
		assertFalse(GameSettings.isTutorialEnabled());
		reload();
		assertFalse("saved", GameSettings.isTutorialEnabled());

		// The XML is parsed through f.c; the three fields read back must give the code, the amount
		// and the funding source text, joined by spaces.
		String xml = "<result>\n <charge><code>USD</code><amount>1.99</amount></charge>\n <fundingSource>card</fundingSource>\n</result>";
		com.paypal.android.b.a.f charged = com.paypal.android.b.a.f.c(javax.xml.parsers.DocumentBuilderFactory.newInstance()
				.newDocumentBuilder().parse(new java.io.ByteArrayInputStream(xml.getBytes())).getDocumentElement());
		assertEquals("USD 1.99 card", charged.cD.w + " " + charged.cD.cF + " " + charged.cH.text);
	}
}
