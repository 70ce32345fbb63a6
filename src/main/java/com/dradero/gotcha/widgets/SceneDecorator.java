package com.dradero.gotcha.widgets;

import com.dradero.gotcha.activities.BaseActivity;
import com.dradero.gotcha.activities.scenes.BaseScene;
import com.dradero.gotcha.assets.AssetsManager;

import org.anddev.andengine.d.b_2;

/** Adds the controls that every panel shares. */
public final class SceneDecorator {
	private SceneDecorator() {}

	/** Adds the back button, which returns to the scene's parent. */
	public static void decorate(final BaseScene scene, b_2 layer) {
		BaseActivity.addButton(scene, layer, 5, 237, AssetsManager.backButton, new Runnable() {
			@Override
			public final void run() {
				scene.goBack();
			}
		});
	}
}
