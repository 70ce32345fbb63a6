package com.dradero.gotcha.activities;

import com.dradero.gotcha.GameSettings;
import com.dradero.gotcha.activities.scenes.BaseScene;
import com.dradero.gotcha.activities.scenes.CreditsScene;
import com.dradero.gotcha.assets.LoadAssetsTask;
import com.dradero.gotcha.levels.LevelCatalog;
import com.dradero.util.Preferences;

import org.anddev.andengine.opengl.c.a_2;
import org.anddev.andengine.opengl.c.b.b;
import org.anddev.andengine.opengl.c.b.c;
import org.anddev.andengine.opengl.c.c_2;
import org.anddev.andengine.opengl.c.d;

/** The main game activity. */
public class GameActivity extends BaseActivity {
	/** The texture atlas. Splash textures live there. */
	private a_2 textureAtlas;
	/** 
	 * Texture region of the loading screen. It is used for initial texture loading. 
	 */
	private b loadingTexture;
	
	/**
	 * Starts from the loading screen scene.
	 * @see com.dradero.gotcha.activities.BaseActivity#createInitialScene()
	 */
	@Override
	protected final BaseScene createInitialScene() {
		return new CreditsScene(this, loadingTexture);
	}

	/**
	 * Load our splash screens texture.
	 * @see com.dradero.gotcha.activities.BaseActivity#bJ()
	 */
	@Override
	public final void bJ() {
		final c_2 textureManager = fe().dp();
		textureAtlas = new a_2(512, 512, d.nt, (byte) 0);
		loadingTexture = c.a(textureAtlas, this, "gfx/loading_screen.jpg");
		textureManager.a(textureAtlas);
	}
	
	/** Load preferences and start the loading task.
	 * @see com.dradero.gotcha.activities.BaseActivity#bK()
	 */
	@Override
	public final void bK() {
		Preferences.init(this);
		GameSettings.loadSettings();
		// init catalog
		LevelCatalog.loadGroups();
		// init assets
		new LoadAssetsTask(this, new GameStartRunnable(this)).execute();
	}

	@Override
	protected void onPause() {
		super.onPause();
		Preferences.init(this);
		  GameSettings.savePreferences();
        GameSettings.pauseAmbient();
	}
	
	@Override
	protected void onResume() {
		super.onResume();
    try {
      GameSettings.startAmbientPlayback();
    } catch (IllegalStateException e) {}
	}
}
