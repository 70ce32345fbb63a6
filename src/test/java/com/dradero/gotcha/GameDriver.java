package com.dradero.gotcha;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.dradero.gotcha.activities.GameActivity;
import com.dradero.gotcha.activities.scenes.BaseScene;
import com.dradero.ui.ButtonSprite;
import com.dradero.gotcha.activities.scenes.LevelScene;
import com.dradero.gotcha.entity.Balloon;
import com.dradero.gotcha.entity.EntityManager;
import com.dradero.util.Preferences;
import com.dradero.util.RandomUtil;
import com.dradero.util.timers.TimerManager;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Random;
import java.util.Set;
import java.util.function.IntPredicate;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowSensor;

/**
 * Plays the game as its user does: starts GameActivity, gives taps, keys and tilts, lets time pass
 * and reads the screen back. It also does the host's part: the clock, activity results, media info.
 */
public final class GameDriver {
	/** Activities on screen, the game first; each entry's controller and the intent that started it. */
	public final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
	private final List<Intent> startIntents = new ArrayList<>();
	/** The intents of every activity that was started, the game's own (BuyActivity) and others (a browser). */
	public final List<Intent> started = new ArrayList<>();

	/** Background work (the asset loading task) waits here until the driver runs it, on the test's thread. */
	private final PausedExecutorService background = new PausedExecutorService();

	/** Starts the game and waits for its loading. */
	public static GameDriver start() {
		GameDriver driver = new GameDriver();
		driver.launch();
		return driver;
	}

	/** Closes the game if it runs and starts it afresh (the saved preferences are read again), and waits for its loading. */
	public void launch() {
		open();
		launchWait();
	}

	/** Waits for the loading screen's work to end. */
	public void launchWait() {
		stack.get(0).start().postCreate(null).resume().visible();
		idleBackground();
	}

	/**
	 * Starts the game afresh without waiting: it shows the loading screen. The chances start from a
	 * fixed seed; the game's own order over its hash sets of timers, critters and farmers still
	 * differs from run to run, so a test must not count on one particular game.
	 */
	public void open() {
		for (int i = stack.size() - 1; i >= 0; i--) {
			if (!stack.get(i).get().isDestroyed()) stack.get(i).pause().stop().destroy();
		}
		resetStatics();
		ShadowPausedAsyncTask.overrideExecutor(background);
		// Clips are given an hour: each time a clip ends and loops, Robolectric's player doubles its queued events.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(3_600_000, 0));
		SensorManager sensors = (SensorManager) org.robolectric.RuntimeEnvironment.getApplication()
				.getSystemService(Context.SENSOR_SERVICE);
		if (sensors.getDefaultSensor(Sensor.TYPE_ACCELEROMETER) == null) {
			shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
		}
		stack.clear();
		startIntents.clear();
		stack.add(Robolectric.buildActivity(GameActivity.class).create());
		startIntents.add(null);
	}

	/** Static game state outlives an activity in one JVM; a new start begins without it. */
	private static void resetStatics() {
		try {
			set(Preferences.class, "instance", null);
			set(RandomUtil.class, "random", new Random(7));
			for (String name : new String[] {"activeTimers", "pendingRemoval", "pendingAdd"}) {
				((Collection<?>) get(TimerManager.class, name)).clear();
			}
			set(GameSettings.class, "ambientMusic", null);
			set(GameSettings.class, "ambientState", 0);
			set(GameSettings.class, "ambientTrack", -1);
			GameSettings.soundSupported = true;
			GameSettings.soundEnabled = true;
			GameSettings.qualityIndex = 1;
			GameSettings.background = null;
		} catch (ReflectiveOperationException e) {
			throw new AssertionError(e);
		}
	}

	private static Object get(Class<?> owner, String name) throws ReflectiveOperationException {
		Field field = owner.getDeclaredField(name);
		field.setAccessible(true);
		return field.get(null);
	}

	private static void set(Class<?> owner, String name, Object value) throws ReflectiveOperationException {
		Field field = owner.getDeclaredField(name);
		field.setAccessible(true);
		field.set(null, value);
	}

	public GameActivity game() {
		return (GameActivity) stack.get(0).get();
	}

	public Activity top() {
		return stack.get(stack.size() - 1).get();
	}

	/** The game's current scene. */
	public BaseScene scene() {
		return (BaseScene) game().fe().getScene();
	}

	/** Runs background work (asset loading), waits for the game's own threads (payment set-up) and posts their results. */
	public void idleBackground() {
		shadowOf(Looper.getMainLooper()).idle();
		background.runAll();
		for (Thread thread : Thread.getAllStackTraces().keySet()) {
			try {
				if (thread.getClass().getName().startsWith("com.dradero.")) thread.join();
			} catch (InterruptedException e) {
				throw new AssertionError(e);
			}
		}
		shadowOf(Looper.getMainLooper()).idle();
		followActivities();
	}

	/** Lets the given number of seconds pass on the game's clock. */
	public GameDriver waitSeconds(double seconds) {
		long left = Math.round(seconds * 1000);
		while (left > 0) {
			long step = Math.min(left, 100);
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(step));
			left -= step;
			followActivities();
		}
		return this;
	}

	/** A finger down and up at (x, y) of the 480×320 screen. */
	public GameDriver tap(float x, float y) {
		View root = top().getWindow().getDecorView();
		float sx = root.getWidth() > 0 ? root.getWidth() / 480f : 1, sy = root.getHeight() > 0 ? root.getHeight() / 320f : 1;
		long now = SystemClock.uptimeMillis();
		MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x * sx, y * sy, 0);
		MotionEvent up = MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x * sx, y * sy, 0);
		top().dispatchTouchEvent(down);
		top().dispatchTouchEvent(up);
		shadowOf(Looper.getMainLooper()).idle();
		followActivities();
		return this;
	}

	/** Presses and releases a key, e.g. KeyEvent.KEYCODE_BACK. */
	public GameDriver key(int keyCode) {
		top().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
		top().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, keyCode));
		shadowOf(Looper.getMainLooper()).idle();
		followActivities();
		return this;
	}

	/** Tilts the device: the accelerometer reads x, y, z (m/s²). */
	public GameDriver tilt(float x, float y, float z) {
		SensorManager sensors = (SensorManager) game().getSystemService(Context.SENSOR_SERVICE);
		Sensor sensor = sensors.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
		shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
				.setSensor(sensor).setValues(new float[] {x, y, z}).setTimestamp(SystemClock.elapsedRealtimeNanos()).build());
		shadowOf(Looper.getMainLooper()).idle();
		return this;
	}

	/**
	 * Plays the level as a player does: tilts the device to bring the UFO over the nearest critter
	 * whose type is wanted, then, once no unwanted critter stands under the beam with it, presses the
	 * centre key to beam it up. Returns whether a critter was beamed up within the given seconds.
	 */
	public boolean beamUp(IntPredicate wanted, double seconds) {
		for (double time = 0; time < seconds && scene() instanceof LevelScene; time += 0.05) {
			LevelScene level = (LevelScene) scene();
			float ufo = level.player.getCenterX();
			Balloon nearest = null;
			float dx = 0;
			List<Balloon> below = new ArrayList<>();
			boolean onlyWantedBelow = true;
			for (Set<Balloon> set : LevelScene.getBoard(level).entitySets.values()) {
				for (Balloon critter : set) {
					if (!critter.isVisible() || critter.paused) continue;
					float distance = critter.getCenterX() - ufo;
					if (EntityManager.containsX((int) ufo, critter)) {
						below.add(critter);
						onlyWantedBelow &= wanted.test(critter.type);
					}
					if (wanted.test(critter.type) && (nearest == null || Math.abs(distance) < Math.abs(dx))) {
						nearest = critter;
						dx = distance;
					}
				}
			}
			if (nearest != null && Math.abs(dx) < 12 && onlyWantedBelow) {
				key(KeyEvent.KEYCODE_DPAD_CENTER);
				for (Balloon critter : below) if (critter.paused) return true;
			}
			tilt(0, Math.max(-9.8f, Math.min(9.8f, dx / 3)), 0);
			waitSeconds(0.05);
		}
		return false;
	}

	/** Starts what the top activity asked for and hands finished activities' results back. */
	private void followActivities() {
		for (boolean changed = true; changed; ) {
			changed = false;
			ShadowActivity shadow = shadowOf(top());
			Intent next = shadow.getNextStartedActivity();
			if (next != null) {
				changed = true;
				started.add(next);
				if (next.getComponent() != null) {
					stack.get(stack.size() - 1).pause().stop();
					try {
						@SuppressWarnings("unchecked")
						Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
						stack.add(Robolectric.buildActivity(type, next).setup());
						startIntents.add(next);
						idleBackground();
					} catch (ClassNotFoundException e) {
						throw new AssertionError(e);
					}
				}
			}
			if (stack.size() > 1 && top().isFinishing()) {
				changed = true;
				ActivityController<? extends Activity> finished = stack.remove(stack.size() - 1);
				Intent started = startIntents.remove(startIntents.size() - 1);
				ShadowActivity done = shadowOf(finished.get());
				finished.pause().stop().destroy();
				stack.get(stack.size() - 1).restart().start().resume();
				shadowOf(top()).receiveResult(started, done.getResultCode(), done.getResultIntent());
			}
		}
	}

	/**
	 * What the game's screen shows: the scene's class, then a line for each visible text, button
	 * and picture (its image, tile and position), the pause panel's over it.
	 */
	public List<String> screen() {
		List<String> out = new ArrayList<>();
		org.anddev.andengine.d.d.a_2 shown = game().fe().getScene();
		out.add("scene " + shown.getClass().getSimpleName());
		for (org.anddev.andengine.d.d.a_2 scene = shown; scene != null; scene = scene.getChildScene()) {
			if (scene != shown) out.add("over it: " + scene.getClass().getSimpleName());
			if (scene.getBackground() != null) {
				out.add("background " + scene.getBackground().getSprite().getTextureRegion().getAssetPath());
			}
			for (int i = 0; i < scene.getLayerCount(); i++) describe(scene.z(i), out);
		}
		return out;
	}

	private static void describe(org.anddev.andengine.d.b_2 item, List<String> out) {
		org.anddev.andengine.d.Entity entity = (org.anddev.andengine.d.Entity) item;
		if (!entity.isVisible()) return;
		String at = String.format("at (%.0f,%.0f)", entity.getSceneX(), entity.getSceneY());
		if (entity instanceof org.anddev.andengine.d.g.a) {
			String text = ((org.anddev.andengine.d.g.a) entity).getText();
			if (!text.isEmpty()) out.add("text \"" + text.replace("\n", "\\n") + "\" " + at);
		} else if (entity instanceof org.anddev.andengine.d.f.a) {
			org.anddev.andengine.d.f.a sprite = (org.anddev.andengine.d.f.a) entity;
			out.add((sprite instanceof ButtonSprite ? "button " : "sprite ") + sprite.getTextureRegion().getAssetPath()
					+ " tile " + sprite.getCurrentTileIndex() + " " + at
					+ String.format(" size %.0fx%.0f", sprite.getWidth(), sprite.getHeight()));
		} else if (entity instanceof org.anddev.andengine.d.f.d) {
			out.add("picture " + ((org.anddev.andengine.d.f.d) entity).getTextureRegion().getAssetPath() + " " + at);
		}
		for (org.anddev.andengine.d.b_2 child : entity.getChildren()) describe(child, out);
	}

	/** Visible texts and buttons of the top activity's views, for BuyActivity and the checkout. */
	public List<String> viewTexts() {
		List<String> out = new ArrayList<>();
		collect(top().getWindow().getDecorView(), out);
		return out;
	}

	private static void collect(View view, List<String> out) {
		if (view.getVisibility() != View.VISIBLE) return;
		if (view instanceof TextView) {
			int[] at = new int[2];
			view.getLocationOnScreen(at);
			String text = ((TextView) view).getText().toString();
			if (view instanceof Button) {
				out.add(String.format("button \"%s\" at (%d,%d) size %dx%d", text, at[0], at[1], view.getWidth(), view.getHeight()));
			} else if (!text.isEmpty()) {
				out.add("text \"" + text.replace("\n", "\\n") + "\"");
			}
		}
		if (view instanceof ViewGroup) {
			ViewGroup group = (ViewGroup) view;
			for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), out);
		}
	}
}
