/*
 * Plays the game end to end through GameDriver, each test from a fresh start, and checks what the
 * screen and the saved state show afterwards. Taps use coordinates on the 480×320 screen, and the
 * main menu and level select spots are kept as {x, y} pairs. Screen checks go through shows, which
 * matches the start of any line from GameDriver.screen, so a check may leave out positions and
 * sizes. purchase buys the full version through the buy screen and restarts the game, which the
 * full-version tests need before their menus differ. Several tests write best times straight into
 * GameSettings before opening a screen, so that the screen reads them.
 */
package com.dradero.gotcha;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.KeyEvent;

import com.dradero.gotcha.activities.scenes.LevelScene;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** One test for each job the game does, played as its user plays it. */
@RunWith(RobolectricTestRunner.class)
public class GameJobsTest {
	/** Taps on the main menu's buttons and a level select's first level. */
	static final float[] HELP = {60, 28}, ADVENTURE = {100, 220}, MODE = {243, 223}, OPTIONS = {383, 223},
			FIRST_LEVEL = {240, 60}, BUY = {410, 238}, PLAY = {298, 215};

	/**
	 * Unpacks an {x, y} pair and returns the driver, so more taps or waits can be chained.
	 */
	static GameDriver tap(GameDriver driver, float[] at) {
		return driver.tap(at[0], at[1]);
	}

	/**
	 * Prefix match: "text \"1/15\"" matches that text wherever it stands, and a check that stops
	 * before the tile or position matches any tile or position.
	 */
	static boolean shows(GameDriver driver, String line) {
		for (String shown : driver.screen()) if (shown.startsWith(line)) return true;
		return false;
	}

	static String scene(GameDriver driver) {
		return driver.scene().getClass().getSimpleName();
	}

	@Test
	public void startShowsLoadingScreenThenMenuOfLiteVersion() {
		// open shows the loading screen, a CreditsScene with its background, before any loading
		// runs; launchWait then runs the loading, and the lite main menu appears with its buy
		// button.
		GameDriver driver = new GameDriver();
		driver.open();
		assertEquals("CreditsScene", scene(driver));
		assertTrue(shows(driver, "background gfx/loading_screen.jpg"));
		driver.launchWait();
		assertEquals("MainMenuScreen", scene(driver));
		assertTrue(shows(driver, "button gfx/menu/button_adventure.png"));
		assertTrue(shows(driver, "button gfx/menu/button_buy_square.png"));
		assertTrue(shows(driver, "picture gfx/menu/lite.png"));
	}

	@Test
	public void helpShowsFourPagesThenReturns() {
		GameDriver driver = GameDriver.start();
		tap(driver, HELP);
		// Pages 0 to 3 each show their picture, and the tap at (418,266) turns the page; after the
		// fourth page help is left.
		for (int page = 0; page < 4; page++) {
			assertTrue(shows(driver, "picture gfx/tutorial/" + page + ".png"));
			driver.tap(418, 266);
		}
		assertEquals("MainMenuScreen", scene(driver));
	}

	@Test
	public void levelSelectListsLevelsAndLocksLaterOnes() {
		GameDriver driver = GameDriver.start();
		// This is set before the level select opens, so the list reads it: 75 seconds on the first
		// level shows as 01:15 and earns medal tile 1.
		GameSettings.updateBestTime(0, 0, 75);
		tap(driver, ADVENTURE);
		assertEquals("LevelSelectScene", scene(driver));
		assertTrue(shows(driver, "text \"Sunshine\""));
		assertTrue(shows(driver, "text \"First Steps (01:15)\""));
		assertTrue(shows(driver, "text \"Aliens!!! (--:--)\""));
		assertTrue(shows(driver, "sprite gfx/menu/medal.png tile 1"));
		assertFalse(shows(driver, "button gfx/menu/button_first.png"));
		assertFalse(shows(driver, "button gfx/menu/button_last.png"));
		// Rows sit 51 apart from FIRST_LEVEL at y 60. y 162 is the third level, still locked, and
		// y 111 is the second, which the first level's best time opens.
		driver.tap(240, 162);
		assertEquals("the third level waits for the second", "LevelSelectScene", scene(driver));
		driver.tap(240, 111);
		assertEquals("LevelScene", scene(driver));
	}

	@Test
	public void levelIsPlayedToWinAndUnlocksTheNext() throws ReflectiveOperationException {
		GameDriver driver = GameDriver.start();
		tap(driver, ADVENTURE);
		tap(driver, FIRST_LEVEL);
		// The countdown shows 3, then 2 after 1.2 seconds; the next 2.5 seconds take the level
		// past it into play.
		assertTrue(shows(driver, "text \"3\""));
		driver.waitSeconds(1.2);
		assertTrue(shows(driver, "text \"2\""));
		driver.waitSeconds(2.5);
		LevelScene level = (LevelScene) driver.scene();
		float x = level.player.getX();
		// TiltListener turns a y reading of 5 into steer(100), so the UFO must move more than one
		// pixel in half a second.
		driver.tilt(0, 5, 8).waitSeconds(0.5);
		assertNotEquals(x, level.player.getX(), 1);
		int walking = 0;
		// Each walking critter, meaning one whose move modifier has a non-zero speed, must walk
		// the way it faces: a positive speed goes with movingRight true.
		for (java.util.Set<com.dradero.gotcha.entity.Balloon> critters : LevelScene.getBoard(level).entitySets.values())
			for (com.dradero.gotcha.entity.Balloon critter : critters) {
				float speed = ((org.anddev.andengine.c.b.a.a) GameRulesTest.field(critter, "moveModifier")).dA();
				if (speed == 0) continue;
				walking++;
				assertEquals("walks the way it faces", GameRulesTest.field(critter, "movingRight"), speed > 0);
			}
		assertTrue(walking > 0);
		// Any type will do for the first catch; two seconds later the counter shows 1/15.
		assertTrue(driver.beamUp(type -> true, 20));
		driver.waitSeconds(2);
		assertTrue(shows(driver, "text \"1/15\""));
		// Only critters still needed: one more past a target is a wrong catch. Each lands before the next is chosen.
		java.util.Map<?, ?> counts = (java.util.Map<?, ?>) GameRulesTest.field(LevelScene.getGameRules(level).objectives, "counts");
		// Up to 300 half-second tries end as soon as either title shows, and after each catch the
		// 1.1 second wait lets it land.
		for (int i = 0; i < 300 && !shows(driver, "text \"You Win!\"") && !shows(driver, "text \"You Lose!\""); i++) {
			if (driver.beamUp(type -> (Integer) counts.get(type) < 15, 0.5)) driver.waitSeconds(1.1);
		}
		// After 1.5 seconds the end panel shows the time and the win. Five more seconds return to
		// the level select, now with a best time and its medal, and with the second level open.
		driver.waitSeconds(1.5);
		String ended = "the level ended so: " + driver.screen();
		assertTrue(ended, shows(driver, "text \"Your time: "));
		assertTrue(ended, shows(driver, "text \"You Win!\""));
		driver.waitSeconds(5);
		assertEquals("LevelSelectScene", scene(driver));
		assertTrue(GameSettings.hasBestTime(0, 0));
		assertTrue(shows(driver, "sprite gfx/menu/medal.png tile 1"));
		driver.tap(240, 111);
		assertEquals("LevelScene", scene(driver));
	}

	/** Buys the full version: the checkout is answered paid by the test's own call, then the game restarts. */
	static void purchase(GameDriver driver) {
		// In the lite version MODE opens the buy scene, BUY opens BuyActivity, and (240,56) is its
		// Check out button, which puts the checkout on top.
		tap(driver, MODE);
		tap(driver, BUY);
		driver.tap(240, 56);
		// The test answers the checkout itself: setting RESULT_OK and finishing it lets
		// idleBackground pop it and hand the result down, after which the game must be closing.
		Activity checkout = driver.top();
		checkout.setResult(Activity.RESULT_OK);
		checkout.finish();
		driver.idleBackground();
		assertTrue("the game closes after the purchase", driver.game().isFinishing());
		// launch restarts from the saved preferences, now in the full version.
		driver.launch();
	}

	@Test
	public void powerUpAndHazardPlayTheirEffects() {
		GameDriver driver = GameDriver.start();
		// After the purchase, MODE and PLAY start a level, and 3.5 seconds take it past its
		// countdown.
		purchase(driver);
		tap(driver, MODE);
		tap(driver, PLAY).waitSeconds(3.5);
		// Type 7 is beamed up, and 1.2 seconds later the bonus animation shows.
		assertTrue(driver.beamUp(type -> type == 7, 60));
		driver.waitSeconds(1.2);
		assertTrue("the bonus animation plays", shows(driver, "sprite gfx/bonus.png"));
		// Two backs, half a second apart, leave the level and reach the main menu before ADVENTURE
		// is tapped.
		driver.key(KeyEvent.KEYCODE_BACK).waitSeconds(0.5).key(KeyEvent.KEYCODE_BACK);
		// Best times on the first two levels of group 0 unlock the third, opened at (240,162),
		// where beaming up type 6 shows the same animation.
		for (int i = 0; i < 2; i++) GameSettings.updateBestTime(0, i, 80);
		tap(driver, ADVENTURE);
		driver.tap(240, 162).waitSeconds(3.5);
		assertTrue(driver.beamUp(type -> type == 6, 30));
		driver.waitSeconds(1.2);
		assertTrue("the hazard animation plays", shows(driver, "sprite gfx/bonus.png"));
	}

	@Test
	public void infinityModeAfterPurchaseKeepsHighScores() {
		GameDriver driver = GameDriver.start();
		purchase(driver);
		// The full version drops the lite picture and shows the infinity button, and MODE now
		// opens the high scores, which start empty as ---.
		assertFalse(shows(driver, "picture gfx/menu/lite.png"));
		assertTrue(shows(driver, "button gfx/menu/button_infinity.png"));
		tap(driver, MODE);
		assertEquals("HighScoresScene", scene(driver));
		assertTrue(shows(driver, "text \"Childs Play\""));
		assertTrue(shows(driver, "text \"---\""));
		tap(driver, PLAY).waitSeconds(3.5);
		com.dradero.gotcha.mode.ComboScoring combo = (com.dradero.gotcha.mode.ComboScoring)
				LevelScene.getGameRules((LevelScene) driver.scene()).scoring;
		// Up to 20 tries at type 2 run until the combo score is above zero; the label shows ten
		// times the score.
		for (int i = 0; i < 20 && combo.score.score == 0; i++) {
			if (driver.beamUp(type -> type == 2, 5)) driver.waitSeconds(1.1);
		}
		assertTrue(shows(driver, "text \"" + combo.score.score * 10 + "\""));
		// Beaming up type 4 again and again, in up to 40 one-second tries, must end the game.
		for (int i = 0; i < 40 && !shows(driver, "text \"Game Over\""); i++) {
			driver.beamUp(type -> type == 4, 1);
		}
		assertTrue(shows(driver, "text \"Game Over\""));
		// The high scores return 5.5 seconds after Game Over. The new entry's line is the cJ text
		// of a new h(0), and it is still there after a restart, so it was saved.
		driver.waitSeconds(5.5);
		assertEquals("HighScoresScene", scene(driver));
		String today = "text \"" + new com.paypal.android.b.a.h(0).cJ + "\"";
		assertTrue("the score enters the table", shows(driver, today));
		driver.launch();
		tap(driver, MODE);
		assertTrue("the score is kept", shows(driver, today));
	}

	@Test
	public void buyShowsFailedCheckoutAndStaysLite() {
		GameDriver driver = GameDriver.start();
		// In the lite version MODE opens the buy scene, and the first view of BuyActivity must be
		// the Check out button.
		tap(driver, MODE);
		assertEquals("BuyScene", scene(driver));
		tap(driver, BUY);
		assertTrue(driver.viewTexts().get(0).startsWith("button \"Check out\""));
		// Check out, then the tap at (240,208) on the checkout, end in the failed screen; its
		// first two texts are the title and the error ID.
		driver.tap(240, 56);
		driver.tap(240, 208);
		List<String> texts = driver.viewTexts();
		assertEquals("text \"Your purchase has failed!\"", texts.get(0));
		assertTrue(texts.get(1).startsWith("text \"Error ID: "));
		// Back returns to the game's buy scene. After a restart isTutorialEnabled still reads true
		// and the lite picture shows, so nothing was bought.
		driver.key(KeyEvent.KEYCODE_BACK);
		assertEquals("BuyScene", scene(driver));
		driver.launch();
		assertTrue(GameSettings.isTutorialEnabled());
		assertTrue(shows(driver, "picture gfx/menu/lite.png"));
	}

	@Test
	public void optionsChangeQualityAndSoundAndOpenCredits() {
		GameDriver driver = GameDriver.start();
		tap(driver, OPTIONS);
		// Medium and on are the starting values that GameDriver sets: quality index 1, sound
		// enabled.
		assertTrue(shows(driver, "text \"Medium\""));
		assertTrue(shows(driver, "text \"on\""));
		// (60,95) lowers the quality to Low, after which the left arrow no longer shows as tile 1
		// at (30,63).
		driver.tap(60, 95);
		assertTrue(shows(driver, "text \"Low\""));
		assertFalse("no lower quality", shows(driver, "button gfx/menu/button_left.png tile 1 at (30,63)"));
		// (430,190) turns sound off, and (340,255) opens the credits.
		driver.tap(430, 190);
		assertTrue(shows(driver, "text \"off\""));
		driver.tap(340, 255);
		assertEquals("CreditsScene", scene(driver));
		// Each credits tap asks for a browser. The intent has no component, so the driver records
		// it in started but pushes no activity, and the game stays on top for the two backs.
		driver.tap(120, 140);
		assertEquals("http://www.andengine.org/", driver.started.get(0).getDataString());
		driver.tap(300, 160);
		assertTrue(driver.started.get(driver.started.size() - 1).getDataString().startsWith("http://www."));
		driver.key(KeyEvent.KEYCODE_BACK).key(KeyEvent.KEYCODE_BACK);
		assertEquals("MainMenuScreen", scene(driver));
	}

	@Test
	public void menuKeyPausesAndResumesLevel() {
		GameDriver driver = GameDriver.start();
		tap(driver, ADVENTURE);
		tap(driver, FIRST_LEVEL).waitSeconds(5);
		// The menu key lays the pause screen over the level as a child scene.
		driver.key(KeyEvent.KEYCODE_MENU);
		assertTrue(shows(driver, "over it: PauseScreen"));
		assertTrue(shows(driver, "picture gfx/pause_panel.png"));
		List<String> paused = driver.screen();
		driver.waitSeconds(3);
		// Three seconds spent paused change no line of the screen.
		assertEquals("nothing moves while paused", paused, driver.screen());
		driver.key(KeyEvent.KEYCODE_MENU);
		assertFalse(shows(driver, "over it:"));
		driver.waitSeconds(2);
		// After two seconds of play the screen must differ from the level's part of the paused
		// screen, that is, the lines before the pause screen's.
		assertNotEquals("the clock runs again", paused.subList(0, paused.indexOf("over it: PauseScreen")),
				driver.screen());
	}

	@Test
	public void backReturnsToParentsAndLeavesTheGame() {
		GameDriver driver = GameDriver.start();
		tap(driver, ADVENTURE);
		tap(driver, FIRST_LEVEL).waitSeconds(1);
		// Back, one second into the countdown, returns to the level select; four more seconds must
		// not start the level.
		driver.key(KeyEvent.KEYCODE_BACK);
		assertEquals("LevelSelectScene", scene(driver));
		driver.waitSeconds(4);
		assertEquals("the countdown was cancelled", "LevelSelectScene", scene(driver));
		driver.key(KeyEvent.KEYCODE_BACK);
		assertEquals("MainMenuScreen", scene(driver));
		// Back from the main menu finishes the game's activity.
		driver.key(KeyEvent.KEYCODE_BACK);
		assertTrue(driver.game().isFinishing());
	}

	@Test
	public void ambientMusicPlaysInLevelOnly() throws ReflectiveOperationException {
		GameDriver driver = GameDriver.start();
		tap(driver, ADVENTURE);
		tap(driver, FIRST_LEVEL);
		// The music is read from the GameSettings field once the level starts. Its
		// dj().isPlaying() must follow the activity's pause and resume, and turn false once back
		// leaves the level.
		org.anddev.andengine.a.a.a music = (org.anddev.andengine.a.a.a) GameRulesTest.staticField(GameSettings.class, "ambientMusic");
		assertTrue(music.dj().isPlaying());
		driver.stack.get(0).pause();
		assertFalse("paused with the activity", music.dj().isPlaying());
		driver.stack.get(0).resume();
		assertTrue("resumed with the activity", music.dj().isPlaying());
		driver.key(KeyEvent.KEYCODE_BACK);
		assertFalse(music.dj().isPlaying());
	}

	@Test
	public void settingsAndBestTimesSurviveRestart() {
		GameDriver driver = GameDriver.start();
		tap(driver, OPTIONS);
		// Raises quality from Medium to High and turns sound off, then writes a best time of 61
		// seconds; after a restart High, off and 01:01 must still show.
		driver.tap(430, 95).tap(430, 190);
		driver.key(KeyEvent.KEYCODE_BACK);
		GameSettings.updateBestTime(0, 0, 61);
		driver.launch();
		tap(driver, OPTIONS);
		assertTrue(shows(driver, "text \"High\""));
		assertTrue(shows(driver, "text \"off\""));
		driver.key(KeyEvent.KEYCODE_BACK);
		tap(driver, ADVENTURE);
		assertTrue(shows(driver, "text \"First Steps (01:01)\""));
	}
}
