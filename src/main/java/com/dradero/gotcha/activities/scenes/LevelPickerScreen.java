package com.dradero.gotcha.activities.scenes;

import com.dradero.gotcha.GameSettings;
import com.dradero.gotcha.activities.BaseActivity;
import com.dradero.gotcha.assets.AssetsManager;
import com.dradero.gotcha.entity.AmmoIcon;
import com.dradero.gotcha.widgets.SceneDecorator;
import com.dradero.gotcha.levels.LevelGroup;
import com.dradero.ui.ButtonSprite;
import com.dradero.ui.CenteredText;

import org.anddev.andengine.d.b_2;

/**
 * Base for screens that step through level groups; subclasses supply the groups, the backdrop
 * texture and the save key.
 */
public abstract class LevelPickerScreen extends BaseScene {

	protected final org.anddev.andengine.opengl.b.a backgroundTexture =
			AssetsManager.highlightFont;

	private CenteredText levelText;
	private LevelGroup[] levels;
	private ButtonSprite previousButton;
	private ButtonSprite nextButton;

	public LevelPickerScreen (final MainMenuScreen mainMenu) {
		super(mainMenu, 1);
		final b_2 layer = z(0);
		layer.b(createBackdropLayer());
		SceneDecorator.decorate(this, layer);
		levelText = new CenteredText(289, 256, backgroundTexture, 20);
		layer.b(levelText);
		// Fetched once here; refreshLevel indexes this array with the global current level index.
		levels = getLevels();
		previousButton = BaseActivity.addButton(this,
				layer,
				135,
				237,
				AssetsManager.firstButton,
				new PreviousLevelAction(this));
		nextButton = BaseActivity.addButton(this,
				layer,
				397,
				237,
				AssetsManager.lastButton,
				new NextLevelAction(this));
	}
	
	protected abstract org.anddev.andengine.opengl.c.b.b getLevelBackground ();

	protected abstract String getSaveKey ();

	protected abstract LevelGroup[] getLevels ();

	/**
	 * Shows the current group's title and hides any arrow that would step past an end: with three
	 * groups, index 0 hides previous and index 2 hides next.
	 */
	protected void refreshLevel () {
		int currentLevelIndex = GameSettings.getCurrentLevelIndex();
		levelText.setText(levels[currentLevelIndex].title);
		previousButton.setVisible(currentLevelIndex > 0);
		nextButton.setVisible(currentLevelIndex < levels.length - 1);
		c(GameSettings.background);
	}

	@Override
	public void onSceneEnter () {
		super.onSceneEnter();
		// Registers this screen's groups under its save key before refreshLevel reads the current
		// index.
		GameSettings.setLevels(getSaveKey(), getLevels());
		refreshLevel();
	}

	protected AmmoIcon createBackdropLayer() {
		return new AmmoIcon(getLevelBackground(), (byte) 0);
	}
	
}
