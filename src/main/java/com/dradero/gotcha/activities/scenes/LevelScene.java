/*
 * Runs one level from setup to result. The constructor looks up the level in the picker's groups,
 * creates five layers and checks the level's objectives against its difficulty and settings, then
 * builds the player, rules, board and HUD labels. onSceneEnter starts a countdown timer, and
 * startPlaying attaches the tilt, touch, player and rules handlers and starts the spawn timers.
 * onEntityTouched and onKeyDown turn input into effects and removals. showResult releases what is
 * left and shows the outcome, and onSceneExit saves a nonzero ComboScoring score into the stored
 * top-score table.
 */
package com.dradero.gotcha.activities.scenes;

import android.view.KeyEvent;

import com.dradero.gotcha.GameSettings;
import com.dradero.gotcha.assets.AssetsManager;
import com.dradero.gotcha.entity.Balloon;
import com.dradero.gotcha.entity.BalloonReleaseTask;
import com.dradero.gotcha.entity.BobbingSprite;
import com.dradero.gotcha.entity.EntityManager;
import com.dradero.gotcha.entity.HazardSpawnTask;
import com.dradero.gotcha.entity.Player;
import com.dradero.gotcha.entity.RandomSpawnTask;
import com.dradero.gotcha.entity.Shooter;
import com.dradero.gotcha.entity.ShooterReleaseTask;
import com.dradero.gotcha.entity.SpecialSpawnTask;
import com.dradero.gotcha.levels.Difficulty;
import com.dradero.gotcha.levels.Level;
import com.dradero.gotcha.levels.LevelGroup;
import com.dradero.gotcha.levels.Objective;
import com.dradero.gotcha.levels.Rule;
import com.dradero.gotcha.levels.Settings;
import com.dradero.gotcha.levels.Theme;
import com.dradero.gotcha.mode.ComboScoring;
import com.dradero.gotcha.mode.CritterTargetObjective;
import com.dradero.gotcha.mode.GameModes;
import com.dradero.gotcha.mode.ScoreGoalObjective;
import com.dradero.gotcha.mode.ScoringMode;
import com.dradero.gotcha.mode.TimerScoring;
import com.dradero.gotcha.sequencer.SequenceListener;
import com.dradero.ui.CenteredText;
import com.dradero.util.Preferences;
import com.dradero.util.RandomUtil;
import com.dradero.util.timers.RepeatingTimer;
import com.dradero.util.timers.StepScheduler;
import com.dradero.util.timers.TimerManager;

import java.util.Iterator;
import java.util.Set;

import org.anddev.andengine.d.b_2;

public final class LevelScene
		extends BaseScene {
	/**
	 * Repeat count for the start timer that onSceneEnter creates with a one-second interval.
	 */
	int countdownSeconds = 3;
	/**
	 * Created in onSceneEnter; goBack unregisters and clears it.
	 */
	private RepeatingTimer startTimer;
	/**
	 * Set only by showResult, so it is still null when the level is left before a result; goBack
	 * checks for that.
	 */
	private RepeatingTimer resultTimer;
	public final Player player;
	final EntityManager board;
	private final CenteredText timeLabel;
	public final b_2 backgroundLayer;
	public final b_2 sceneLayer;
	/**
	 * Holds the flash overlay on bonus levels.
	 */
	private b_2 overlayLayer;
	public final b_2 effectsLayer;
	public final b_2 hudLayer;
	final GameModes gameRules;
	final org.anddev.andengine.sensor.a.TiltListener accelerometerListener;
	public final com.paypal.android.b.LevelSpriteRemover spriteRemover;
	final org.anddev.andengine.d.d.LevelTapListener sceneTouchListener;
	/* package */ final CenteredText titleLabel;
	/**
	 * Null unless settings.specialCap is nonzero; onEntityTouched reads it for rare balloons.
	 */
	private com.paypal.android.ui.GameScreen gameScreen;
	private final PauseScreen pauseMenu = new PauseScreen();
	private org.anddev.andengine.d.c.b flashOverlay;

	private final int worldIndex;
	private final int levelIndex;
	private Level level;
	private LevelGroup world;

	public LevelScene(LevelPickerScreen levelPicker,
					  int worldIndex,
					  int levelIndex) {
		// The 5 sets how many layers exist; the z calls below use indexes 0 to 4 and must stay
		// below it.
		super(levelPicker, 5);

		this.worldIndex = worldIndex;
		// Neither index is range-checked, so an out-of-range world or level index throws here.
		world = levelPicker.getGroups()[worldIndex];
		this.levelIndex = levelIndex;
		level = world.levels[levelIndex];

		spriteRemover = new com.paypal.android.b.LevelSpriteRemover(this);
		accelerometerListener = new org.anddev.andengine.sensor.a.TiltListener(this);
		sceneTouchListener = new org.anddev.andengine.d.d.LevelTapListener(this);

		backgroundLayer = z(0);
		sceneLayer = z(1);
		overlayLayer = z(2);
		effectsLayer = z(3);
		hudLayer = z(4);

		Theme theme = world.theme;
		Difficulty difficulty = level.getDifficulty();
		Settings settings = level.getSettings();
		Objective objectives = level.getObjective();
		Rule timeRule = level.getTimeRule();
		Rule spawnRule = level.getSpawnRule();

		// The ambient track follows the world's theme variant.
		GameSettings.playAmbient(activity, theme.variant);

		player = new Player(difficulty, this);
		gameRules = new GameModes(this, timeRule, spawnRule);
		// Checks run only when the level has objectives and only at construction, so a
		// misconfigured level fails as it loads. The branches are chained with else-if, so only
		// the first failing check is reported. For example, zero lives with spawn type 2 in the
		// objectives throws.
		if (objectives != null) {
			gameRules.objectives.onGain(objectives);
			if (difficulty.lives == 0 &&
				LevelGroup.contains(objectives.spawnTypes, 2)) {
				throw new RuntimeException(
						"Your alien has 0 lives but you have powerup add life!");
			} else if (difficulty.lives == 0 &&
					   LevelGroup.contains(objectives.loseTypes, 7)) {
				throw new RuntimeException(
						"Your alien has 0 lives but you have hazard lose life!");
			} else if (settings.spawnsPowerups() &&
					   objectives.spawnTypes.length == 0) {
				throw new RuntimeException(
						"You spawn powerups but they don't give anything!");
			} else if (settings.spawnsHazards() &&
					   objectives.loseTypes.length == 0) {
				throw new RuntimeException(
						"You spawn hazards but they don't give anything!");
			} else if (settings.farmerCap == 0 &&
					   LevelGroup.contains(objectives.spawnTypes, 3)) {
				throw new RuntimeException(
						"You have no farmers but have farmer panic powerup!");
			}
		}

		board = new EntityManager(this, theme.offsets, settings);

		// gameScreen and flashOverlay exist only when settings.specialCap is nonzero and stay null
		// otherwise, so any path that reaches them needs a bonus level.
		if (settings.specialCap != 0) {
			gameScreen = new com.paypal.android.ui.GameScreen(this, objectives);

			// The overlay covers the full 480 by 320 area starting at the origin.
			flashOverlay = new org.anddev.andengine.d.c.b(0.0f, 0.0f, 480.0f, 320.0f);
			flashOverlay.dJ();
			flashOverlay.setVisible(false);
			overlayLayer.b(flashOverlay);
		}
		// 240,160 is the centre of the 480x320 area that the flash overlay covers; the time label
		// sits lower at y 250.
		titleLabel = new CenteredText(240, 160, AssetsManager.titleFont, 20);
		hudLayer.b(titleLabel);
		timeLabel = new CenteredText(240, 250, AssetsManager.mediumFont, 50);
		hudLayer.b(timeLabel);
	}

	/**
	 * Posts StopPlayingRunnable through the activity; both onSceneExit and showResult call this.
	 */
	private void scheduleStopPlaying() {
		activity.b(new StopPlayingRunnable(this));
	}

	private boolean isEngineStopped() {
		return !activity.fe().isRunning();
	}

	/**
	 * The engine is reset before it starts again, both when resuming from pause and when leaving
	 * while paused.
	 */
	private void startEngine() {
		resetEngine();
		activity.fe().start();
	}

	// Registers the input and update handlers and starts the spawn timers.
	static void startPlaying(LevelScene scene) {
		// A spawn timer is only created here, so without this call nothing spawns.
		scene.activity.fe().a(scene.activity, scene.accelerometerListener);
		scene.a(scene.sceneTouchListener);
		scene.a((org.anddev.andengine.c.b.b_2) scene.player);
		scene.a(scene.gameRules);
		EntityManager board = scene.board;
		TimerManager timers = TimerManager.getInstance();
		// Each spawn timer is created only when its setting enables it: critterCap and farmerCap
		// must be above 0, and specialCap must be nonzero. Disabled timers leave their fields unset.
		if (board.config.critterCap > 0) {
			board.spawnTimer = timers.createRepeatingTimer(board.config.critterInterval,
					new RandomSpawnTask(board));
		}
		if (board.config.specialCap != 0) {
			board.specialTimer = timers.createRepeatingTimer(board.config.specialInterval,
					new SpecialSpawnTask(board));
		}
		if (board.config.farmerCap > 0) {
			board.hazardTimer = timers.createRepeatingTimer(board.config.farmerInterval,
					new HazardSpawnTask(board));
		}
	}

	public static CenteredText getTimeLabel(LevelScene scene) {
		return scene.timeLabel;
	}

	public static GameModes getGameRules(LevelScene scene) {
		return scene.gameRules;
	}

	public static EntityManager getBoard(LevelScene scene) {
		return scene.board;
	}

	public static org.anddev.andengine.d.c.b getFlashOverlay(LevelScene scene) {
		return scene.flashOverlay;
	}

	/**
	 * Plays the catch sound and then takes one of three paths: effects for rare balloons through
	 * gameScreen, normal balloons through gameRules, or shooters.
	 */
	public final void onEntityTouched(BobbingSprite touched, float x, float y) {
		if (GameSettings.soundEnabled)
			AssetsManager.catchSound.play();

		if (touched instanceof Balloon) {
			Balloon balloon = (Balloon) touched;
			boolean applied = false;
			// Any rare balloon needs gameScreen, which exists only when specialCap is nonzero.
			if (balloon.isRare()) {
				com.paypal.android.ui.GameScreen gs = this.gameScreen;
				int appliedType = -1;
				if (balloon.isSuperRare()) {
					// Makes up to 10 random draws from loseTypes and stops at the first one that
					// takes effect. If all 10 draws fail, appliedType stays -1 and no effect or sound
					// plays. Types 8 and 10 always succeed.
					for (int i = 0; i < 10; i++) {
						int type = RandomUtil.randomElement(gs.effectTypes.loseTypes);

						switch (type) {
							// Takes the pending critters and draws a hidden pooled balloon for
							// each color. The StepScheduler reveals them one at a time. The effect
							// counts as applied only if something was pending.
							case 6:
								com.dradero.gotcha.mode.Objective o =
										gs.scene.gameRules.objectives;
								applied = false;
								if (o.hasPending()) {
									int[] pending = o.takeCritters();
									StepScheduler scheduler =
											new StepScheduler(50, 300);
									for (int color : pending) {
										Balloon replacement = gs.scene.board
												.obtainFromPool(color);
										replacement.setVisible(false);
										scheduler.schedule(new ShowSpriteRunnable(gs, replacement));
									}

									applied = true;
								}
								if (applied) {
									appliedType = type;
								}
								break;
							// Costs a life only while the player is not empty; otherwise the loop
							// draws again.
							case 7:
								if (!gs.scene.player.isEmpty()) {
									gs.scene.player.loseLife();
									appliedType = type;
									applied = true;
								}
								break;
							// The penalty depends on the mode: minus 20 for a score goal or combo
							// scoring, minus 10 for timer scoring but only above 30 remaining
							// seconds. With 25 seconds left nothing applies and another type is
							// drawn. Any other pairing of modes throws.
							case 9:
								com.dradero.gotcha.mode.Objective objectives
										= gs.scene.gameRules.objectives;
								com.dradero.gotcha.mode.ScoringMode scoring
										= gs.scene.gameRules.scoring;

								if (objectives instanceof ScoreGoalObjective) {
									((ScoreGoalObjective) objectives)
											.addPoints(-20);
									applied = true;
								} else if (scoring instanceof ComboScoring) {
									scoring.addPoints(-20);
									applied = true;
								} else if (scoring instanceof TimerScoring) {
									TimerScoring s = (TimerScoring) scoring;
									if (s.remainingSeconds() > 30) {
										scoring.addPoints(-10);
										applied = true;
									} else {
										applied = false;
									}
								} else {
									throw new UnsupportedOperationException(
											String.format("Dude, you forgot to implement" +
															  " me for objectives mode: %s, scoring mode:" +
															  " %s!",
																 objectives.toString(),
																 scoring.toString()
											));
								}
								if (applied) {
									appliedType = type;
								}
								break;
							// Uses flashOverlay, which the constructor creates under the same
							// specialCap condition as gameScreen, so it exists whenever this path
							// runs. Resetting flashTimer before attaching it restarts the flash
							// from the beginning.
							case 8:
								gs.scene.player.playHitAnim();
								gs.scene.flashOverlay.setVisible(true);
								gs.flashTimer.reset();
								gs.scene.flashOverlay.a(gs.flashTimer);
								applied = true;
								appliedType = type;
								break;
							// slowTimer is attached only while the speed scale is still 1. A
							// second slow hit while already slowed only resets the attached timer
							// instead of adding another one. The scale then drops to 0.3.
							case 10:
								gs.slowTimer.reset();
								if (gs.scene.player
										.getSpeedScale() == 1) {
									gs.scene.player
											.a(gs.slowTimer);
								}
								gs.scene.player.setSpeedScale(.3f);
								applied = true;
								appliedType = type;
								break;
							// A type in loseTypes without a case here throws on the first draw of
							// it.
							default:
								throw new UnsupportedOperationException(
										"It seems you have forgot to add support for type " +
										type + "!");
						}

						if (applied)
							break;
					}
				} else
					appliedType = gs.runNextStep();
				// The effect sprite and sound appear only when something applied. A super-rare
				// balloon plays the hazard sound and any other rare balloon plays the powerup
				// sound.
				if (appliedType != -1) {
					gs.effectSprite.playAt(appliedType, x, y);
					if (GameSettings.soundEnabled)
						if (balloon.isSuperRare())
							AssetsManager.hazardSound.play();
						else
							AssetsManager.powerupSound.play();
				}
			} else if (gameRules.handle(balloon, x, y)) {
				player.fireAt(balloon);
				return;
			}
			spriteRemover.remove(balloon);
		} else if (touched instanceof Shooter) {
			// The rules' result is ignored for shooters; the player always launches at them.
			gameRules.handle(touched, x, y);
			player.launchAt(touched, false);
		}
	}

	@Override
	public final void onSceneEnter() {
		player.playIdleLoop();
		org.anddev.andengine.d.b.t
				popup = new org.anddev.andengine.d.b
				.t(0.2f, 1.5f, 1f);

		// Running the show step right away displays the first countdown value at once, not after
		// the first one-second tick.
		Runnable r = new CountdownShowRunnable(this, popup);
		startTimer = TimerManager.getInstance()
				.createTimer(1f, countdownSeconds,
									new CountdownStepRunnable(this, r));
		r.run();
	}

	@Override
	public final void onSceneExit() {
		GameSettings.pauseAmbient();
		// If the menu stopped the engine, it is restarted before scoring stops and the stop
		// runnable is posted.
		if (isEngineStopped())
			startEngine();
		gameRules.scoring.onStop();
		scheduleStopPlaying();

		ScoringMode scoring = gameRules.scoring;
		// Only combo scoring records a table entry, and a score of 0 is skipped.
		if (scoring instanceof ComboScoring) {
			int newScore = ((ComboScoring) scoring).score.score;
			if (newScore != 0) {
				com.paypal.android.b.a.h[]
						topScores = SequenceListener.loadTopScores();
				// Inserts into a table kept in descending order. The new score goes to the first
				// slot that is empty or holds a lower score, entries below shift down one and the
				// last one drops off. Example: [90, 70, null] with 80 gives i = 1 and ends as [90,
				// 80, 70]. The comparison is strict, so a tie goes after the existing equal score.
				for (int i = 0; i < topScores.length; i++) {
					com.paypal.android.b.a.h stamp = topScores[i];
					if (stamp == null || stamp.cI < newScore) {
						com.paypal.android.b.a.h newStamp = new com.paypal.android.b.a.h(newScore);

						for (int j = topScores.length - 1; j > i; j--) {
							topScores[j] = topScores[j - 1];
						}

						topScores[i] = newStamp;
						// The table is stored under the key of the current group index;
						// savePreferences below writes it out.
						Preferences.getInstance().values.put(
								Preferences.scoreKey(
															GameSettings
																	.getCurrentGroupIndex()
								),
								topScores);
						break;
					}
				}
			}
		}

		GameSettings.savePreferences();
	}

	@Override
	public final void goBack() {
		TimerManager tm = TimerManager.getInstance();
		if (resultTimer != null) {
			tm.unregister(resultTimer);
			resultTimer = null;
		}
		// Both timers are unregistered so that neither fires after the scene is left. startTimer
		// is unregistered without a null check.
		tm.unregister(startTimer);
		startTimer = null;
		super.goBack();
	}

	@Override
	public final boolean onKeyDown(int keyCode, KeyEvent event) {
		// Only key-down actions are handled here; every key still reaches super.
		if (event.getAction() == KeyEvent.ACTION_DOWN)
			switch (keyCode) {
				case KeyEvent.KEYCODE_DPAD_CENTER:
				case KeyEvent.KEYCODE_CAMERA:
				case KeyEvent.KEYCODE_FOCUS:
				case KeyEvent.KEYCODE_SEARCH:
					// These keys remove an item and consume the event.
					removeClosestItem();
					return true;
				// Menu toggles pause: it restarts a stopped engine, or shows the pause menu and
				// stops the engine. It then falls through to super.
				case KeyEvent.KEYCODE_MENU:
					if (isEngineStopped()) {
						startEngine();
					} else {
						showPauseMenu(pauseMenu);
						activity.fe().stop();
					}
					break;
				default:
					break;
			}
		return super.onKeyDown(keyCode, event);
	}

	/**
	 * Works only when player.tryActivate succeeds and uses the player's centre x. The first hazard
	 * whose extent contains that x is removed. Otherwise, among balloons containing x, the one
	 * with the smallest dH() is removed.
	 */
	public final void removeClosestItem() {
		if (player.tryActivate()) {
			int x = (int) player.getCenterX();
			for (Shooter shooter : board.hazards) {
				if (EntityManager.containsX(x, shooter)) {
					board.removeEntity(shooter);
					return;
				}
			}
			Balloon closest = null;
			Iterator iterator = board.entitySets.values().iterator();
			while (iterator.hasNext()) {
				for (Balloon candidate : (Set<Balloon>) iterator.next()) {
					if (EntityManager.containsX(x, candidate)) {
						if (closest == null) {
							closest = candidate;
							continue;
						}
						// Strict comparison, so on equal dH() the first one found stays.
						if (closest.dH() > candidate.dH()) {
							closest = candidate;
						}
					}
				}
			}
			if (closest != null) {
				board.removeEntity(closest);
			}
		}
	}

	public final void showResult(boolean won) {
		gameRules.scoring.hide();
		// Schedules a release task for each hazard, then for each balloon, so they leave one after
		// another.
		StepScheduler scheduler = new StepScheduler(50, 120);
		for (Shooter shooter : board.hazards) {
			scheduler.schedule(new ShooterReleaseTask(board, shooter));
		}
		Iterator iterator = board.entitySets.values().iterator();
		while (iterator.hasNext()) {
			for (Balloon balloon : (Set<Balloon>) iterator.next()) {
				scheduler.schedule(new BalloonReleaseTask(board, balloon));
			}
		}
		if (won) {
			// A win expects timer scoring; the elapsed time is truncated to whole seconds.
			int elapsed = (int) ((TimerScoring) gameRules.scoring).elapsed;
			// The previous best is read before the update so the message can still show it. A
			// value of 0 means no best is stored and leaves the second line empty.
			int previous = GameSettings.getBestTime(worldIndex, levelIndex);
			boolean newPersonalBest = GameSettings.updateBestTime(worldIndex, levelIndex, elapsed);
			titleLabel.setText("You Win!");
			timeLabel.setVisible(false);
			timeLabel.setText(
					String.format("Your time: %s\n%s", Objective.formatTime(elapsed),
										 newPersonalBest ? "NEW BEST TIME!" :
												 previous == 0 ? "" : String.format("Current best time: %s", Objective.formatTime(previous)))
			);
			player.playDeathAnim();
		} else {
			titleLabel.setText(gameRules.scoring instanceof ComboScoring ? "Game Over" : "You Lose!");
		}
		// The sound plays on every loss, and on a win unless the objective is a critter target.
		if (!(gameRules.objectives instanceof CritterTargetObjective)
				|| !won) {
			if (GameSettings.soundEnabled)
				AssetsManager.objectiveDoneSound.play();
		}
		org.anddev.andengine.f.a.a.a easing = org.anddev.andengine.f.a.a.a.fl();
		titleLabel.setVisible(true);
		titleLabel.a(
				new org.anddev.andengine.d.b.l(new com.paypal.android.MEP.b.TimeLabelShowListener(this),
							 new org.anddev.andengine.d.b.t(1.0f, 15.0f, 0.9f,
										  easing),
							 new org.anddev.andengine.d.b.a(1.0f, 0.0f, 1.0f, easing, (byte) 0)));
		scheduleStopPlaying();
		// Leaves for the parent after 5 seconds; the timer is kept so goBack can cancel it.
		resultTimer = TimerManager.getInstance()
				.createSingleShotTimer(5f, new ReturnToParentRunnable(this));
	}
}
