package com.dradero.gotcha;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;

import com.dradero.gotcha.activities.BuyActivity;
import com.dradero.gotcha.activities.scenes.LevelScene;
import com.dradero.util.timers.RepeatingTimer;

import java.lang.reflect.Field;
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

	static GameDriver tap(GameDriver driver, float[] at) {
		return driver.tap(at[0], at[1]);
	}

	static boolean shows(GameDriver driver, String line) {
		for (String shown : driver.screen()) if (shown.startsWith(line)) return true;
		return false;
	}

	static String scene(GameDriver driver) {
		return driver.scene().getClass().getSimpleName();
	}

	static Object field(Object owner, String name) throws ReflectiveOperationException {
		Field field = owner.getClass().getDeclaredField(name);
		field.setAccessible(true);
		return field.get(owner);
	}

	@Test
	public void startShowsLoadingScreenThenMenuOfLiteVersion() {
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
		for (int page = 0; page < 4; page++) {
			assertTrue(shows(driver, "picture gfx/tutorial/" + page + ".png"));
			driver.tap(418, 266);
		}
		assertEquals("MainMenuScreen", scene(driver));
	}

	@Test
	public void levelSelectListsLevelsAndLocksLaterOnes() {
		GameDriver driver = GameDriver.start();
		GameSettings.updateBestTime(0, 0, 75);
		tap(driver, ADVENTURE);
		assertEquals("LevelSelectScene", scene(driver));
		assertTrue(shows(driver, "text \"Sunshine\""));
		assertTrue(shows(driver, "text \"First Steps (01:15)\""));
		assertTrue(shows(driver, "text \"Aliens!!! (--:--)\""));
		assertTrue(shows(driver, "sprite gfx/menu/medal.png tile 1"));
		assertFalse(shows(driver, "button gfx/menu/button_first.png"));
		assertFalse(shows(driver, "button gfx/menu/button_last.png"));
		driver.tap(240, 162);
		assertEquals("the third level waits for the second", "LevelSelectScene", scene(driver));
		driver.tap(240, 111);
		assertEquals("LevelScene", scene(driver));
	}

	@Test
	public void levelIsPlayedToWinAndUnlocksTheNext() {
		GameDriver driver = GameDriver.start();
		tap(driver, ADVENTURE);
		tap(driver, FIRST_LEVEL);
		assertTrue(shows(driver, "text \"3\""));
		driver.waitSeconds(1.2);
		assertTrue(shows(driver, "text \"2\""));
		driver.waitSeconds(2.5);
		LevelScene level = (LevelScene) driver.scene();
		float x = level.powerupController.getX();
		driver.tilt(0, 5, 8).waitSeconds(0.5);
		assertNotEquals(x, level.powerupController.getX(), 1);
		assertTrue(driver.beamUp(type -> true, 20));
		driver.waitSeconds(2);
		assertTrue(shows(driver, "text \"1/15\""));
		for (int i = 0; i < 300 && !shows(driver, "text \"You Win!\""); i++) {
			driver.beamUp(type -> true, 0.5);
		}
		driver.waitSeconds(1.5);
		assertTrue(shows(driver, "text \"Your time: "));
		assertTrue(shows(driver, "text \"You Win!\""));
		driver.waitSeconds(5);
		assertEquals("LevelSelectScene", scene(driver));
		assertTrue(GameSettings.hasBestTime(0, 0));
		assertTrue(shows(driver, "sprite gfx/menu/medal.png tile 1"));
		driver.tap(240, 111);
		assertEquals("LevelScene", scene(driver));
	}
}
