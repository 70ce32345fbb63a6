package org.anddev.andengine.d.d;

import android.view.MotionEvent;

import com.dradero.gotcha.activities.scenes.LevelScene;

/** A tap on the level beams up the closest critter, as the select keys do. */
public final class LevelTapListener implements SceneTouchListener {
	private LevelScene scene;

	public LevelTapListener(LevelScene scene) {
		this.scene = scene;
	}

	@Override
	public final boolean a(a_2 touchedScene, org.anddev.andengine.e.a.a_2 event) {
		if (event.getAction() != MotionEvent.ACTION_DOWN) { return false; }
		scene.removeClosestItem();
		return true;
	}
}
