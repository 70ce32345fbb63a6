package com.dradero.gotcha.activities.scenes;

import com.dradero.gotcha.GameSettings;
import com.dradero.gotcha.activities.BaseActivity;
import com.dradero.gotcha.assets.AssetsManager;
import com.dradero.gotcha.entity.AmmoIcon;

import org.anddev.andengine.d.b_2;

/** Tutorial scene. */
public final class TutorialScene extends BaseScene {
    /** The sprites that form the tutorial pages. */
    final AmmoIcon[] pages;
    /** Currently visible page. */
    int pageIndex;
        
    /**
     * Constructor.
     * @param parentScene the {@link BaseScene} that will be remembered as the 
     *                    parent. Returning from this screen will 
     *                    return to this one.
     */
    public TutorialScene(BaseScene parentScene) {
        super(parentScene, 1);
        this.pages = new AmmoIcon[4];
        this.pageIndex = 0;
        
        c(GameSettings.background);
        final b_2 mainLayer = z(0);
        for (int i = 0; i < pages.length; i++) {
            pages[i] = new AmmoIcon(AssetsManager.tutorialRegions[i], (byte) 0);
            pages[i].setVisible(false);
            mainLayer.b(pages[i]);
        }
        pages[pageIndex].setVisible(true);
        
        BaseActivity
            .addButton(this, mainLayer, 362, 238, AssetsManager.nextButton, new TutorialAdvanceRunnable(this))
            ;
    }
}
