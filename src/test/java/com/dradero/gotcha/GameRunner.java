package com.dradero.gotcha;

import android.content.Intent;
import android.view.KeyEvent;

import com.dradero.gotcha.activities.GameActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The start command (not a test; the test run leaves it out): starts the game, plays the steps
 * given in -Dsteps and prints what the screen shows after the start and after each step.
 * Steps, separated by ';': "tap X Y" (on the 480x320 screen), "key NAME" (BACK, MENU, DPAD_CENTER,
 * ...), "tilt X Y Z" (accelerometer, m/s²), "wait SECONDS", "restart".
 */
@RunWith(RobolectricTestRunner.class)
public class GameRunner {
	private int startedShown;

	@Test
	public void run() {
		GameDriver driver = new GameDriver();
		driver.open();
		show(driver, "start");
		driver.launchWait();
		show(driver, "loading");
		for (String step : System.getProperty("steps", "").split(";")) {
			String[] words = step.trim().split("\\s+");
			if (words[0].isEmpty()) continue;
			switch (words[0]) {
				case "tap": driver.tap(Float.parseFloat(words[1]), Float.parseFloat(words[2])); break;
				case "key": driver.key(KeyEvent.keyCodeFromString("KEYCODE_" + words[1].toUpperCase())); break;
				case "tilt": driver.tilt(Float.parseFloat(words[1]), Float.parseFloat(words[2]), Float.parseFloat(words[3])); break;
				case "wait": driver.waitSeconds(Double.parseDouble(words[1])); break;
				case "restart": driver.launch(); break;
				default: throw new IllegalArgumentException("Unknown step: " + step);
			}
			show(driver, step.trim());
		}
	}

	private void show(GameDriver driver, String step) {
		System.out.println("== after " + step);
		for (; startedShown < driver.started.size(); startedShown++) {
			Intent intent = driver.started.get(startedShown);
			System.out.println("  started: " + (intent.getComponent() != null
					? intent.getComponent().getShortClassName() : intent.getAction() + " " + intent.getData()));
		}
		if (driver.game().isFinishing()) {
			System.out.println("  the game has closed");
		} else if (driver.top() instanceof GameActivity) {
			for (String line : driver.screen()) System.out.println("  " + line);
		} else {
			System.out.println("  activity " + driver.top().getClass().getSimpleName());
			for (String line : driver.viewTexts()) System.out.println("  " + line);
		}
	}
}
