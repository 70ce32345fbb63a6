/*
 * One-layer scene whose first layer holds the pause panel sprite from AssetsManager, placed at the
 * origin.
 */
package com.dradero.gotcha.activities.scenes;

import com.dradero.gotcha.assets.AssetsManager;
import com.dradero.ui.CenteredText;

import org.anddev.andengine.d.d.a_2;

final class PauseScreen extends a_2 {

	PauseScreen () {
		super(1);
		new CenteredText(235, 272, AssetsManager.highlightFont, 20);
		eg();
		z(0).b(new org.anddev.andengine.d.f.d(0, 0, AssetsManager.pausePanel));
	}

}
