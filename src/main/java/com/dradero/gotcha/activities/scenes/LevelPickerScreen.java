/*
 * Base for screens that page through level groups one at a time, showing the current group's title
 * between previous and next arrows. Subclasses supply the panel texture, a save key and the
 * groups. On each entry the groups are registered with GameSettings under that key, and the title
 * and arrows are redrawn from GameSettings' current group index, which this class reads but never
 * stores.
 */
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

public abstract class LevelPickerScreen extends BaseScene {

	protected final org.anddev.andengine.opengl.b.a font =
			AssetsManager.highlightFont;

	private CenteredText groupTitle;
	private LevelGroup[] groups;
	private ButtonSprite previousButton;
	private ButtonSprite nextButton;

	/**
	 * getPanelTexture and getGroups run here, during superclass construction, so subclass
	 * overrides must not depend on the subclass's own fields.
	 */
	public LevelPickerScreen (final MainMenuScreen mainMenu) {
		super(mainMenu, 1);
		final b_2 layer = z(0);
		layer.b(createPanel());
		SceneDecorator.decorate(this, layer);
		groupTitle = new CenteredText(289, 256, font, 20);
		layer.b(groupTitle);
		// Fetched once here; refreshGroup indexes this array with the global current group index.
		groups = getGroups();
		previousButton = BaseActivity.addButton(this,
				layer,
				135,
				237,
				AssetsManager.firstButton,
				new PreviousGroupAction(this));
		nextButton = BaseActivity.addButton(this,
				layer,
				397,
				237,
				AssetsManager.lastButton,
				new NextGroupAction(this));
	}
	
	protected abstract org.anddev.andengine.opengl.c.b.b getPanelTexture ();

	protected abstract String getSaveKey ();

	protected abstract LevelGroup[] getGroups ();

	/**
	 * The current index must lie in 0..groups.length-1 or the array lookup throws. With three
	 * groups, index 0 hides previous, index 2 hides next, and index 1 shows both arrows.
	 */
	protected void refreshGroup () {
		int currentGroupIndex = GameSettings.getCurrentGroupIndex();
		groupTitle.setText(groups[currentGroupIndex].title);
		previousButton.setVisible(currentGroupIndex > 0);
		nextButton.setVisible(currentGroupIndex < groups.length - 1);
		c(GameSettings.background);
	}

	@Override
	public void onSceneEnter () {
		super.onSceneEnter();
		// Registers this screen's groups under its save key before refreshGroup reads the current
		// index.
		GameSettings.setGroups(getSaveKey(), getGroups());
		refreshGroup();
	}

	protected AmmoIcon createPanel() {
		return new AmmoIcon(getPanelTexture(), (byte) 0);
	}
	
}
