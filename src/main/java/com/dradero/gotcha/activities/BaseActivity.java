package com.dradero.gotcha.activities;

import android.content.Intent;
import android.view.KeyEvent;

import com.dradero.gotcha.GameSettings;
import com.dradero.gotcha.activities.scenes.BaseScene;
import com.dradero.ui.ButtonSprite;
import com.dradero.util.timers.TimerManager;

import org.anddev.andengine.d.b_2;
import org.anddev.andengine.d.d.a_2;
import org.anddev.andengine.opengl.c.b.d;
import org.anddev.andengine.ui.activity.BaseGameActivity;

/**
 * Base game activity. Starts our open GL scene.
 */
public abstract class BaseActivity extends BaseGameActivity {
	/**
	 * Attaches a button to the scene.
	 * 
	 * @param x
	 *            the x position
	 * @param y
	 *            the y position
	 * @param buttonTexture
	 *            button texture region
	 * @param listener
	 *            button events listener
	 * @param parent 
	 * 				the scene to attach to
	 * @param layer
	 * 				the layer to attach to
	 */
	public static ButtonSprite addButton(a_2 parent, b_2 layer, final int x, final int y,
			final d buttonTexture, final Runnable listener) {
		final ButtonSprite button = new ButtonSprite(x, y, buttonTexture.eN(), listener);
		
		attachTouchSprite(parent, layer, button);
		
		return button;
	}

	/**
     * Attach a touch sprite to a screen.
     * @param parent the scene to attach to
     * @param layer the layer to attach to
     * @param button the sprite to attach
     */
    public static ButtonSprite attachTouchSprite(a_2 parent, 
                                               b_2 layer,
                                               ButtonSprite button) {
        layer.b(button);
        parent.b(button);
        return button;
    }
    
	/** The current scene. */
	private BaseScene currentScene;
	
	/**
	 * Change the current scene.
	 * @param scene new scene to display
	 */
	public final void setScene(BaseScene scene) {
		if (currentScene != scene) {
			currentScene.onSceneExit();
			currentScene.b(TimerManager.getInstance());
			scene.onSceneEnter();
			currentScene = scene;
			fe().a(scene);
			scene.a(TimerManager.getInstance());
		}
	}

	/**
	 * @return the proper Engine for the current screen orientation.
	 */
	@Override
	public final org.anddev.andengine.c.a_2 bG() {
		return new org.anddev.andengine.c.a_2(
			new org.anddev.andengine.c.c.a_2(
				GameSettings.orientation,
				new org.anddev.andengine.c.c.a.b(), new org.anddev.andengine.c.a.a()
			).dC().dD()
		);
	}
	
	/**
	 * @return the initial scene for this activity. The basic implementation creates 
	 *  	a {@link BaseScene} with the layer count of 1. 
	 */
	protected BaseScene createInitialScene() {
		return new BaseScene(this, 1);
	}
	
	/**
	 * @return the scene to be first displayed on the screen.
	 */
	@Override
	public final a_2 bI() {
		currentScene = createInitialScene();
		currentScene.a(TimerManager.getInstance());
		return currentScene;
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (currentScene != null) { currentScene.handleActivityResult(requestCode, resultCode); }
	}

	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (currentScene.onKeyDown(keyCode, event)) { return true; }
		else { return super.onKeyDown(keyCode, event); }
	}
}
