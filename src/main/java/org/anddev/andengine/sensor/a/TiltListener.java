/*
 * Steers the level's player from each accelerometer reading: the y reading times 20, truncated to
 * int, so 0.49 steers 9.
 */
package org.anddev.andengine.sensor.a;

import com.dradero.gotcha.activities.scenes.LevelScene;

/** Tilting the device steers the UFO. */
public final class TiltListener implements AccelerometerListener {
	private LevelScene scene;

	public TiltListener(LevelScene scene) {
		this.scene = scene;
	}

	@Override
	public final void a(AccelerometerData data) {
		scene.player.steer((int) (data.getY() * 20));
	}
}
