package com.dradero.gotcha.activities.scenes;

import com.dradero.gotcha.activities.BaseActivity;
import com.dradero.gotcha.assets.AssetsManager;
import com.dradero.gotcha.entity.AmmoIcon;
import com.dradero.gotcha.widgets.SceneDecorator;

import org.anddev.andengine.d.b_2;
import org.anddev.andengine.opengl.c.b.b;

/**
 * Shows either the loading screen on app start or the credits panel with
 * its link areas.
 */
public final class CreditsScene extends BaseScene {
	/**
	 * Constructor. Shows the loading screen picture as background.
	 * @param activity for which it's created
	 * @param loadingTexture texture region of the loading screen
	 */
	public CreditsScene(final BaseActivity activity, final b loadingTexture) {
		super(activity, 0);
		c(new org.anddev.andengine.d.d.a.d(new org.anddev.andengine.d.f.d(0.0f, 0.0f, loadingTexture)));
	}	
	
	/**
	 * Constructor.
	 * @param parentScene the {@link BaseScene} that will be remembered as the 
	 *                    parent. Returning from this screen will 
	 *                    return to this one.
	 */
	public CreditsScene(final BaseScene parentScene) {
		super(parentScene, 1);
		final b_2 mainLayer = z(0);
		mainLayer.b(new AmmoIcon(AssetsManager.creditsPanel, (byte) 0));
				
		b(new AndEngineLinkArea(this));
		b(new StudioLinkArea(this));
		SceneDecorator.decorate(this, mainLayer);
	}
}
