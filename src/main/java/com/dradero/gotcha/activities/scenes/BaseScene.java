package com.dradero.gotcha.activities.scenes;

import android.view.KeyEvent;

import com.dradero.gotcha.GameSettings;
import com.dradero.gotcha.activities.BaseActivity;

import org.anddev.andengine.d.d.a_2;

/**
 * Base game scene. Scene represents the current game screen. Currently we
 * don't support parallel screens so only one scene gets displayed at a time.
 */
public class BaseScene extends a_2 {
	/** Activity that owns this scene. */
	public final BaseActivity activity;
	/** The scene that will be displayed if the user presses the Back button. */
	protected BaseScene parentScene;

	/**
	 * Constructor.
	 * @param activity for which it's created
	 * @param layerCount the amount of layers to create
	 */
	public BaseScene(final BaseActivity activity, final int layerCount) {
		super(layerCount);
		this.activity = activity;
		c(GameSettings.background);
	}
	
	/**
	 * Constructor.
	 * @param parentScene the {@link BaseScene} that will be remembered as the 
	 *                    parent. Returning from this screen will 
	 *                    return to this one.
	 */
	public BaseScene(BaseScene parentScene, final int layerCount) {
		this(parentScene.activity, layerCount);
		this.parentScene = parentScene;
	}
	
	/**
	 * Called when this scene is displayed.
	 */
	public void onSceneEnter() {}
	
	/**
     * Called when another scene is displayed.
     */
    public void onSceneExit() {}

    /**
     * Switches the view to the parent scene.
     */
    public void goBack() { activity.setScene(parentScene); }

    /**
     * Called when an activity started by a scene returns with a result.
     * @param requestCode the code for which the activity was executed
     * @param resultCode result code (RESULT_OK etc.)
     */
    public void handleActivityResult(int requestCode, int resultCode) {}
	
	/**
	 * Scene level button listener.
	 */
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// if back button pressed go to the parent scene.
		if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {
			if (parentScene == null) { return false; }
			else { 
			 goBack();
			 return true;
			} 
		}
		else { return false; }
	}
}
