/*
 * A level-picker screen for the free groups that adds a play button and a five-row score table
 * with two columns. The LevelPickerScreen constructor runs first, and the overridden hooks supply
 * its panel texture, save key and group list. Both the refreshGroup override and onSceneEnter call
 * refreshScores after the base behaviour, so the table is rebuilt from
 * SequenceListener.loadTopScores each time either runs.
 */
package com.dradero.gotcha.activities.scenes;

import com.dradero.gotcha.activities.BaseActivity;
import com.dradero.gotcha.assets.AssetsManager;
import com.dradero.gotcha.entity.AmmoIcon;
import com.dradero.gotcha.levels.LevelCatalog;
import com.dradero.gotcha.levels.LevelGroup;
import com.dradero.gotcha.sequencer.SequenceListener;
import com.dradero.ui.CenteredText;

import org.anddev.andengine.d.b_2;
import org.anddev.andengine.opengl.c.b.b;

/** The infinity level selection scene. */
        public final class HighScoresScene extends LevelPickerScreen {
    /**
     * Constructor.
     * @param parentScene the {@link BaseScene} that will be remembered as the 
     *                    parent. Returning from this screen will 
     *                    return to this one.
     */
    public HighScoresScene(final MainMenuScreen parentScene) {
        super(parentScene);
        
        final b_2 mainLayer = z(0);
        BaseActivity
            .addButton(this, mainLayer, 218, 195, AssetsManager.playButton, new StartLevelTask(this))
            ;
        scoreTexts = new CenteredText[5];
        dateTexts = new CenteredText[5];
        // Rows step 35 down from y=31, so row 4 sits at 31+35*4=171; each row pairs a text at
        // x=147 with one at x=366.
        for (int i = 0; i < 5; i++) {
            scoreTexts[i] =
                new CenteredText(147, 31 + 35 * i,
                                 AssetsManager.highlightFont, 12);
            mainLayer.b(scoreTexts[i]);
            dateTexts[i] = new CenteredText(366, 31 + 35 * i,
                                 AssetsManager.highlightFont, 10);
            mainLayer.b(dateTexts[i]);
        }
    }

    /** The score table. */
    private final CenteredText[] scoreTexts;
    /** Second column of the score table. */
    private final CenteredText[] dateTexts;
    
    /** Refresh the scores. */
    private void refreshScores() {
        // grab scores
        com.paypal.android.b.a.h[] scores = SequenceListener.loadTopScores();
        // update UI
        for (int i = 0; i < scores.length; i++) {
            com.paypal.android.b.a.h score = scores[i];
            // A null entry is an empty slot and shows dashes in both columns.
            if (score == null) {
                scoreTexts[i].setText("---");
                dateTexts[i].setText("---");
            }
            else {
                // The score column shows cI times ten, so a stored 42 is displayed as 420.
                scoreTexts[i].setText(score.cI * 10);
                dateTexts[i].setText(score.cJ); 
            }
        }
    }

    @Override
    protected final b getPanelTexture() {
    	return AssetsManager.infinityPanel;
    }

    @Override
    protected final String getSaveKey() {
    	// Differs from the "e" returned by LevelSelectScene, so the two pickers never share a save
    	// key.
    	return "d";
    }

    @Override
    protected final LevelGroup[] getGroups() {
    	// Only the free groups are offered here, while LevelSelectScene lists all groups.
    	return LevelCatalog.freeGroups;
    }
    
    @Override
    protected final void refreshGroup() {
    	super.refreshGroup();
    	refreshScores();
    }
    
    @Override
    public final void onSceneEnter() {
    	super.onSceneEnter();
    	refreshScores();
    }
    
  @Override
  protected final AmmoIcon createPanel() {
    return new AmmoIcon(AssetsManager.infinityPanel);
  }
}
