/*
 * Lays out the options panel with quality and sound rows, each button running a small Runnable
 * that edits GameSettings in memory. The quality arrows call back into updateQualityLabel, which
 * redraws the label and hides the arrow at either end of the range. Sound changes are redrawn
 * through SoundOptionHelper.
 */
package com.dradero.gotcha.activities.scenes;

import com.dradero.gotcha.GameSettings;
import com.dradero.gotcha.activities.BaseActivity;
import com.dradero.gotcha.assets.AssetsManager;
import com.dradero.gotcha.entity.AmmoIcon;
import com.dradero.gotcha.widgets.SceneDecorator;
import com.dradero.ui.ButtonSprite;
import com.dradero.ui.CenteredText;

import org.anddev.andengine.d.b_2;

/**
 * Options screen with quality stepping, a sound toggle and a button to the credits scene;
 * preferences are saved on exit.
 */
public final class SettingsScreen extends BaseScene {

	/**
	 * Created at field initialization, so both labels exist before the constructor adds them to
	 * the layer and fills their text.
	 */
	private final CenteredText qualityLabel = new CenteredText(238,
			84,
			AssetsManager.highlightFont,
			20);
	private final CenteredText soundLabel = new CenteredText(238,
			174,
			AssetsManager.highlightFont,
			20);
	private final ButtonSprite previousQualityButton;
	private final ButtonSprite nextQualityButton;

	public SettingsScreen (final MainMenuScreen mainMenu) {
		super(mainMenu, 1);
		final b_2 layer = z(0);
		layer.b(new AmmoIcon(AssetsManager.optionsPanel, (byte) 0));
		// Both quality buttons must be assigned before updateQualityLabel runs below, since it
		// sets their visibility.
		previousQualityButton = BaseActivity.addButton(this,
				layer,
				30,
				63, 
				AssetsManager.leftButton,
				new PreviousQualityAction(this));
		nextQualityButton = BaseActivity.addButton(this,
				layer,
				401,
				63,
				AssetsManager.rightButton,
				new NextQualityAction(this));
		layer.b(qualityLabel);
		updateQualityLabel();
		// One action serves both sound arrows, so pressing either the left or the right arrow
		// flips the same flag.
		final ToggleSoundAction toggleSoundAction = new ToggleSoundAction(soundLabel);
		// Sound arrows are added only when sounds are supported; otherwise the label just reads not
		// supported.
		if (GameSettings.soundSupported) {
			BaseActivity.addButton(this, layer, 30, 157, AssetsManager.leftButton, toggleSoundAction);
			BaseActivity.addButton(this, layer, 401, 157, AssetsManager.rightButton, toggleSoundAction);
		}
		layer.b(soundLabel);
		SoundOptionHelper.updateSoundLabel(soundLabel);
		BaseActivity.addButton(this, layer, 241, 231, AssetsManager.creditsButton, new OpenCreditsAction(this));
		SceneDecorator.decorate(this, layer);
	}

	/**
	 * qualityNames and qualityFps must have the same length. With three levels, index 0 hides the
	 * left arrow, index 2 hides the right arrow, and index 1 shows both.
	 */
	final void updateQualityLabel () {
		qualityLabel.setText(GameSettings.qualityNames[GameSettings.qualityIndex]);
		previousQualityButton.setVisible(GameSettings.qualityIndex != 0);
		nextQualityButton.setVisible(GameSettings.qualityIndex
				!= GameSettings.qualityFps.length - 1);
	}

	@Override
	public final void onSceneExit () {
		super.onSceneExit();
		GameSettings.savePreferences();
	}

}
