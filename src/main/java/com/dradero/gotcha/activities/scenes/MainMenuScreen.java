/*
 * Builds the main menu as one layer holding a panel and four buttons. Each button is wired to a
 * Runnable that replaces the activity's scene with another screen built from this menu.
 */
package com.dradero.gotcha.activities.scenes;

import com.dradero.gotcha.GameSettings;
import com.dradero.gotcha.activities.BaseActivity;
import com.dradero.gotcha.assets.AssetsManager;
import com.dradero.gotcha.entity.AmmoIcon;

import org.anddev.andengine.d.b_2;

public final class MainMenuScreen extends BaseScene {

	public MainMenuScreen (final BaseActivity activity) {
		super(activity, 1);
		b_2 layer = z(0);
		layer.b(new AmmoIcon(AssetsManager.mainMenuPanel, (byte) 0));
		BaseActivity.addButton(this,
				layer,
				5,
				0,
				AssetsManager.helpButton,
				new OpenTutorialAction(this, activity));
		BaseActivity.addButton(this,
				layer,
				39,
				159,
				AssetsManager.adventureButton,
				new OpenAdventureAction(this, activity));
		// The tutorial flag is read once here to choose the icon, while OpenModeAction reads it
		// again on each press to pick the scene, so the two agree only while the flag is
		// unchanged.
		BaseActivity.addButton(this,
				layer,
				179,
				159,
				GameSettings.isTutorialEnabled()
						? AssetsManager.buyButtonSquare
						: AssetsManager.infinityButton,
				new OpenModeAction(this, activity));
		BaseActivity.addButton(this,
				layer,
				319,
				159,
				AssetsManager.optionsButton,
				new OpenSettingsAction(this, activity));
		if (GameSettings.isTutorialEnabled()) {
			layer.b(new org.anddev.andengine.d.f.d(376,
					0,
					AssetsManager.lite));
		}
	}

	@Override
	public final void onSceneEnter () {
		super.onSceneEnter();
		c(GameSettings.background);
	}

}
