/*
 * A level-picker screen that lists four levels of the current group as clickable texts, each with
 * a star. The base constructor runs first; this one then creates the rows and gives each a
 * LevelSelectRunnable. refreshGroup rewrites each row's name and best time, places the star beside
 * the text, shows it only for levels with a best time and dims locked rows.
 */
package com.dradero.gotcha.activities.scenes;

import com.dradero.gotcha.GameSettings;
import com.dradero.gotcha.assets.AssetsManager;
import com.dradero.gotcha.entity.EffectSprite;
import com.dradero.gotcha.levels.LevelCatalog;
import com.dradero.gotcha.levels.LevelGroup;
import com.dradero.gotcha.levels.Objective;
import com.dradero.ui.CenteredText;

import org.anddev.andengine.d.b_2;
import org.anddev.andengine.opengl.c.b.b;

/** The level selection scene. */
	public final class LevelSelectScene extends LevelPickerScreen {
		/**
		 * Constructor.
		 * @param parentScene the {@link BaseScene} that will be remembered as the 
		 *                    parent. Returning from this screen will 
		 *                    return to this one.
		 */
		public LevelSelectScene(final MainMenuScreen parentScene) {
			super(parentScene);
			final b_2 mainLayer = z(0);
			/* LEVELS ----------------------------------------------------- */
			levelButtons = new CenteredText[4];
			levelStars = new EffectSprite[4];
			// Rows are 51 apart from y=54, so the fourth row (i=3) is at 207; each text is added
			// to the layer for drawing and also to the scene itself.
			for (int i = 0; i < levelButtons.length; i++) {
			    levelButtons[i] = new CenteredText(
			    	240, 54 + i * 51, font, 25,
					new LevelSelectRunnable(this, i)
				);
				mainLayer.b(levelButtons[i]);
				b(levelButtons[i]);
				levelStars[i] = new EffectSprite();
				mainLayer.b(levelStars[i]);
			}
		}

		/** Displays all available levels. */
		private final CenteredText[] levelButtons;
		/** Will place a star when level is completed. */
		private final EffectSprite[] levelStars;
		
		@Override
		protected final b getPanelTexture() {
			return AssetsManager.levelsPanel;
		}
		
		@Override
		protected final String getSaveKey() {
			return "e";
		}
		
		/**
		 * @param level 
		 * 			level index
		 * @return is level selected by <code>level</code> unlocked.
		 */
		static boolean isUnlocked(int level) {
			// Level 0 is always open; level n needs a best time on level n-1, so level 2 opens
			// once level 1 has one.
			return level == 0 || GameSettings.hasBestTime(GameSettings.getCurrentGroupIndex(), level-1);
		}
		
		@Override
		protected final LevelGroup[] getGroups() {
			return LevelCatalog.allGroups;
		}
		
		@Override
		protected final void refreshGroup() {
			super.refreshGroup();
			
			for (int i = 0; i < levelButtons.length; i++) {
				CenteredText button = levelButtons[i];
				EffectSprite star = levelStars[i];
				// A best time of 0 means none recorded and is shown as "--:--".
				int bestTime = GameSettings.getBestTime(GameSettings.getCurrentGroupIndex(), i);
				
				button.setText(String.format(
					"%s (%s)", 
					LevelCatalog.allGroups[GameSettings.getCurrentGroupIndex()].levels[i].name, 
					bestTime == 0 ? "--:--" : Objective.formatTime(bestTime)
				));
				star.a(button.getX() - star.ej() + (-10),
									   button.centerY - star.ek() / 2.0f + 5);
				star.B(GameSettings.hasBestTime(GameSettings.getCurrentGroupIndex(), i) ? 1 : 0);

				final boolean unlocked = isUnlocked(i);
				// Locked rows and their stars drop to 30% alpha; they can still be clicked, but
				// LevelSelectRunnable ignores them.
				button.setAlpha(unlocked ? 1 : 0.3f);
				star.setAlpha(unlocked ? 1 : 0.3f);
			}
		}
	}
