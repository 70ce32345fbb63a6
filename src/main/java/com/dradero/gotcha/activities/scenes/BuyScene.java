package com.dradero.gotcha.activities.scenes;

import android.app.Activity;

import com.dradero.gotcha.activities.BaseActivity;
import com.dradero.gotcha.assets.AssetsManager;
import com.dradero.gotcha.entity.AmmoIcon;
import com.dradero.gotcha.widgets.SceneDecorator;

import org.anddev.andengine.d.b_2;

/** Buying screen. */
public final class BuyScene extends BaseScene {
	/**
	 * Constructor.
	 * @param parentScene the {@link BaseScene} that will be remembered as the 
	 *                    parent. Returning from this screen will 
	 *                    return to this one.
	 */
	public BuyScene(final MainMenuScreen parentScene) {
		super(parentScene, 1);
				
		final b_2 mainLayer = z(0);
		mainLayer.b(new AmmoIcon(AssetsManager.buyPanel, (byte) 0));
		
		SceneDecorator.decorate(this, mainLayer);

		BaseActivity.addButton(this, mainLayer, 348, 198, 
				AssetsManager.buyButton, new OpenBuyActivityRunnable(this));
	}
	
	@Override
	public final void handleActivityResult(int requestCode, int resultCode) {
		if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
			activity.finish();
		}
	}
}
