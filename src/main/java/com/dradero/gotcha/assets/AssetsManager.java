/*
 * Loads the game's images, fonts and sounds into public static fields, which other code can read
 * once loadAssets has returned. Images follow the same three steps. An a_2 is built with
 * power-of-two pixel sizes. It is passed with the activity and an asset path to a factory whose
 * result fills the public field. The a_2 is then handed to textureManager.a.
 * GameSettings.isTutorialEnabled() picks which of two menu groups is loaded, and sounds load last
 * inside one try block so that a read failure turns sound off instead of ending startup.
 */
package com.dradero.gotcha.assets;

import android.graphics.Color;
import android.util.Log;

import com.dradero.effects.RandomVolumePlayer;
import com.dradero.gotcha.GameSettings;
import com.dradero.gotcha.levels.Settings;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.anddev.andengine.a.b.c;
import org.anddev.andengine.opengl.b.f;
import org.anddev.andengine.opengl.c.a_2;
import org.anddev.andengine.opengl.c.b.d;
import org.anddev.andengine.opengl.c.c_2;
import org.anddev.andengine.ui.activity.BaseGameActivity;

/**
 * Final, with only static members, so its state is shared across the whole process; a second
 * loadAssets call replaces every field it reaches with new objects.
 */
public final class AssetsManager {
	
	/**
	 * Each private a_2 next to a public field is the object passed to the factory that produced
	 * that public value, and the field keeps a reference to it after loadAssets returns.
	 */
	public static org.anddev.andengine.opengl.c.b.b mainMenuPanel;
	private static a_2 mainMenuPanelTexture;
	
	/**
	 * infinityPanel, infinityButton and combo are assigned only when
	 * GameSettings.isTutorialEnabled() returns false; otherwise they stay null, so readers must
	 * check the same setting or handle null.
	 */
	public static org.anddev.andengine.opengl.c.b.b infinityPanel;
	private static a_2 infinityPanelTexture;
	public static d infinityButton;
	private static a_2 infinityButtonTexture;
	
	public static d adventureButton;
	private static a_2 adventureButtonTexture;

	public static d leftButton;
	public static d rightButton;
	public static d firstButton;
	public static d lastButton;
	public static d medal;
	private static a_2 leftButtonTexture;
	private static a_2 rightButtonTexture;
	private static a_2 firstButtonTexture;
	private static a_2 lastButtonTexture;
	private static a_2 medalTexture;
	
	public static d backButton;
	private static a_2 backButtonTexture;

	public static d playButton;
	private static a_2 playButtonTexture;

	public static d creditsButton;
	private static a_2 creditsButtonTexture;

	public static d helpButton;
	private static a_2 helpButtonTexture;

	public static d optionsButton;
	private static a_2 optionsButtonTexture;

	public static d nextButton;
	private static a_2 nextButtonTexture;

	public static org.anddev.andengine.opengl.c.b.b creditsPanel;
	private static a_2 creditsPanelTexture;

	public static org.anddev.andengine.opengl.c.b.b levelsPanel;
	private static a_2 levelsPanelTexture;
	
	/**
	 * buyPanel, lite, buyButtonSquare and buyButton are the opposite group, assigned only when
	 * isTutorialEnabled() returns true.
	 */
	public static org.anddev.andengine.opengl.c.b.b buyPanel;
	private static a_2 buyPanelTexture;
	
	public static org.anddev.andengine.opengl.c.b.b lite;
	private static a_2 liteTexture;
	
	public static d buyButton;
	private static a_2 buyButtonTexture;
	
	public static d buyButtonSquare;
	private static a_2 buyButtonSquareTexture;
	
	public static org.anddev.andengine.opengl.c.b.b pausePanel;
	private static a_2 pausePanelTexture;

	public static d powerup;
	private static a_2 powerupTexture;
	
	public static d hazard;
	private static a_2 hazardTexture;
	
	public static d bonus;
	private static a_2 bonusTexture;
	
	public static org.anddev.andengine.opengl.c.b.b optionsPanel;
	private static a_2 optionsPanelTexture;

	/**
	 * Six slots, matching the six passes of the first loop in loadAssets; the final array
	 * reference never changes, but its elements are replaced on every load.
	 */
	private static a_2[] backgroundTextures = new a_2[6];
	public static final org.anddev.andengine.opengl.c.b.b[] backgroundRegions = new org.anddev.andengine.opengl.c.b.b[6];

	/**
	 * Four slots, matching the four passes of the tutorial loop.
	 */
	private static a_2[] tutorialTextures = new a_2[4];
	public static final org.anddev.andengine.opengl.c.b.b[] tutorialRegions = new org.anddev.andengine.opengl.c.b.b[4];
	
	private static a_2[] critterTextures = new a_2[5];
	/**
	 * Keyed by Integer 0 to 4, boxed from the loop index; any other key, such as 5, gets null from
	 * HashMap.get.
	 */
	public static final Map<Integer, d> critterRegions = new HashMap<Integer, d>();

	private static a_2[] critterIconTextures = new a_2[5];
	/**
	 * Uses the same keys 0 to 4 as critterRegions, with one icon per key.
	 */
	public static final Map<Integer, org.anddev.andengine.opengl.c.b.b> critterIcons = new HashMap<Integer, org.anddev.andengine.opengl.c.b.b>();

	public static org.anddev.andengine.opengl.c.b.b objectiveDone;
	private static a_2 objectiveDoneTexture;
	
	public static d alien;
	private static a_2 alienTexture;

	public static d laser;
	private static a_2 laserTexture;
	
	public static d combo;
	private static a_2 comboTexture;
	
	public static org.anddev.andengine.opengl.c.b.b life;
	private static a_2 lifeTexture;
	
	public static f titleFont;
	private static a_2 titleFontTexture;
	public static f mediumFont;
	private static a_2 mediumFontTexture;
	public static f largeFont;
	private static a_2 largeFontTexture;
	public static f smallFont;
	private static a_2 smallFontTexture;
	public static f highlightFont;
	private static a_2 highlightFontTexture;
	
	/**
	 * Sound fields are assigned only inside the try block at the end of loadAssets, so they are
	 * null before it runs and may stay null after a failed load.
	 */
	public static org.anddev.andengine.a.b.a shotSound;
	public static org.anddev.andengine.a.b.a comboSound;
	public static org.anddev.andengine.a.b.a ejectFarmerSound;
	/**
	 * Indices 0, 1 and 2 hold one shared RandomVolumePlayer built from eject_cow.ogg, while 3 and
	 * 4 hold separate ones; any change to the object in one of the first three slots shows in all
	 * three.
	 */
	public static final RandomVolumePlayer[] ejectSounds = new RandomVolumePlayer[5];
	public static org.anddev.andengine.a.b.a objectiveDoneSound;

	public static org.anddev.andengine.a.b.a clickSound;
	public static org.anddev.andengine.a.b.a powerupSound;
	public static org.anddev.andengine.a.b.a hazardSound;
	public static org.anddev.andengine.a.b.a hitSound;
	public static org.anddev.andengine.a.b.a poofSound;
	/**
	 * Unlike the other single sounds, this is a RandomVolumePlayer that wraps the loaded
	 * catch.ogg, built with the extra argument 8.
	 */
	public static RandomVolumePlayer catchSound;
	public static org.anddev.andengine.a.b.a beepSound;
	public static org.anddev.andengine.a.b.a beepLongSound;
	public static org.anddev.andengine.a.b.a clockSound;

	public static d farmer;
	private static a_2 farmerTexture;

	public static org.anddev.andengine.opengl.c.b.b bullet;
	private static a_2 bulletTexture;

	public static d poof;
	private static a_2 poofTexture;

	/**
	 * Must finish before anything reads the public fields. It takes the engine from activity.fe()
	 * and from it the objects used as textureManager, soundManager and fontManager. It then loads
	 * in a fixed order: backgrounds, tutorials, menu art, game sprites, fonts and sounds. No
	 * locking is used; LoadAssetsTask calls this on a background thread and signals only after it
	 * returns, so readers should wait for that signal.
	 */
	public static void loadAssets(BaseGameActivity activity) {
		final org.anddev.andengine.c.a_2 engine = activity.fe();
		final c_2 textureManager = engine.dp();
		final c soundManager = engine.dn();
		engine.do_();
		final org.anddev.andengine.opengl.b.c fontManager = engine.dq();

		Log.i("Gotcha.AssetsManager", "Loading pretty backgrounds!");
		// All six a_2 objects are built first, and the whole array goes to textureManager.a once
		// after the loop; i runs from 0 to 5, so the paths are gfx/backgrounds/0.jpg through
		// gfx/backgrounds/5.jpg.
		for(int i = 0; i < 6; i++) {
			backgroundTextures[i] = new a_2(512, 512, org.anddev.andengine.opengl.c.d.nt, (byte) 0);
			backgroundRegions[i] = org.anddev.andengine.opengl.c.b.c.a(backgroundTextures[i], activity, String.format("gfx/backgrounds/%d.jpg", i));
		}
		textureManager.a(backgroundTextures);
		
		Log.i("Gotcha.AssetsManager", "Loading tutorials!");
		// Same batch pattern with four files, gfx/tutorial/0.png through gfx/tutorial/3.png.
		for(int i = 0; i < 4; i++) {
			tutorialTextures[i] = new a_2(512, 512, org.anddev.andengine.opengl.c.d.nt, (byte) 0);
			tutorialRegions[i] = org.anddev.andengine.opengl.c.b.c.a(tutorialTextures[i], activity, String.format("gfx/tutorial/%d.png", i));
		}
		textureManager.a(tutorialTextures);

		Log.i("Gotcha.AssetsManager", "Loading menu thingies!");
		mainMenuPanelTexture = new a_2(512, 512, org.anddev.andengine.opengl.c.d.nt, (byte) 0);
		mainMenuPanel = org.anddev.andengine.opengl.c.b.c.a(mainMenuPanelTexture, activity, "gfx/menu/mainmenu_panel.png");
		textureManager.a(mainMenuPanelTexture);
		
		// Only one branch runs per call, so the fields of the other group keep whatever value they
		// already had, which is null on a first call.
		if(!GameSettings.isTutorialEnabled()) {
			infinityPanelTexture = new a_2(512, 512, org.anddev.andengine.opengl.c.d.nt, (byte) 0);
			infinityPanel = org.anddev.andengine.opengl.c.b.c.a(infinityPanelTexture, activity, "gfx/menu/infinity_panel.png");
			textureManager.a(infinityPanelTexture);
			
			infinityButtonTexture = new a_2(256, 128, org.anddev.andengine.opengl.c.d.nt, (byte) 0);
			// Every value stored in a d field comes from the five-argument form of the factory,
			// with two trailing ints such as 2 and 1 here; the four-argument form fills the
			// org.anddev.andengine.opengl.c.b.b fields.
			infinityButton = org.anddev.andengine.opengl.c.b.c.a(infinityButtonTexture, activity, "gfx/menu/button_infinity.png", 2, 1);
			textureManager.a(infinityButtonTexture);

			Log.i("Gotcha.AssetsManager", "Loading combo!");
			comboTexture = new a_2(512, 512, org.anddev.andengine.opengl.c.d.nt, (byte) 0);
			combo = org.anddev.andengine.opengl.c.b.c.a(comboTexture, activity, "gfx/combo.png", 6, 5);
			textureManager.a(comboTexture);
		}
		else {
			buyPanelTexture = new a_2(512, 512, org.anddev.andengine.opengl.c.d.nt, (byte) 0);
			buyPanel = org.anddev.andengine.opengl.c.b.c.a(buyPanelTexture, activity, "gfx/menu/buy_panel.png");
			textureManager.a(buyPanelTexture);
			
			liteTexture = new a_2(128, 128, org.anddev.andengine.opengl.c.d.nt, (byte) 0);
			lite = org.anddev.andengine.opengl.c.b.c.a(liteTexture, activity, "gfx/menu/lite.png");
			textureManager.a(liteTexture);
			
			buyButtonSquareTexture = new a_2(256, 128, org.anddev.andengine.opengl.c.d.nt, (byte) 0);
			buyButtonSquare = org.anddev.andengine.opengl.c.b.c.a(buyButtonSquareTexture, activity, "gfx/menu/button_buy_square.png", 2, 1);
			textureManager.a(buyButtonSquareTexture);

			buyButtonTexture = new a_2(256, 128, org.anddev.andengine.opengl.c.d.nt, (byte) 0);
			buyButton = org.anddev.andengine.opengl.c.b.c.a(buyButtonTexture, activity, "gfx/menu/button_buy.png", 2, 1);
			textureManager.a(buyButtonTexture);
		}

		adventureButtonTexture = new a_2(256, 128, org.anddev.andengine.opengl.c.d.nt, (byte) 0);
		adventureButton = org.anddev.andengine.opengl.c.b.c.a(adventureButtonTexture, activity,
				"gfx/menu/button_adventure.png", 2, 1);
		textureManager.a(adventureButtonTexture);

		optionsButtonTexture = new a_2(256, 128, org.anddev.andengine.opengl.c.d.nt, (byte) 0);
		optionsButton = org.anddev.andengine.opengl.c.b.c.a(optionsButtonTexture, activity,
				"gfx/menu/button_options.png", 2, 1);
		textureManager.a(optionsButtonTexture);

		// help, back and next use 256 by 64, while adventure and options use 256 by 128; each size
		// is set on its own and none is shared.
		helpButtonTexture = new a_2(256, 64, org.anddev.andengine.opengl.c.d.nt, (byte) 0);
		helpButton = org.anddev.andengine.opengl.c.b.c.a(helpButtonTexture, activity,
				"gfx/menu/button_help.png", 2, 1);
		textureManager.a(helpButtonTexture);

		optionsPanelTexture = new a_2(512, 512, org.anddev.andengine.opengl.c.d.nt, (byte) 0);
		optionsPanel = org.anddev.andengine.opengl.c.b.c.a(optionsPanelTexture, activity, "gfx/menu/options_panel.png");
		textureManager.a(optionsPanelTexture);

		levelsPanelTexture = new a_2(512, 512, org.anddev.andengine.opengl.c.d.nt, (byte) 0);
		levelsPanel = org.anddev.andengine.opengl.c.b.c.a(levelsPanelTexture, activity, "gfx/menu/levels_panel.png");
		textureManager.a(levelsPanelTexture);
		
		backButtonTexture = new a_2(256, 64, org.anddev.andengine.opengl.c.d.nt, (byte) 0);
		backButton = org.anddev.andengine.opengl.c.b.c.a(backButtonTexture, activity, "gfx/menu/button_back.png", 2, 1);
		textureManager.a(backButtonTexture);

		nextButtonTexture = new a_2(256, 64, org.anddev.andengine.opengl.c.d.nt, (byte) 0);
		nextButton = org.anddev.andengine.opengl.c.b.c.a(nextButtonTexture, activity, "gfx/menu/button_next.png", 2, 1);
		textureManager.a(nextButtonTexture);
		
		// play and credits are the only buttons at 512 by 64.
		playButtonTexture = new a_2(512, 64, org.anddev.andengine.opengl.c.d.nt, (byte) 0);
		playButton = org.anddev.andengine.opengl.c.b.c.a(playButtonTexture, activity, "gfx/menu/button_play.png", 2, 1);
		textureManager.a(playButtonTexture);

		creditsButtonTexture = new a_2(512, 64, org.anddev.andengine.opengl.c.d.nt, (byte) 0);
		creditsButton = org.anddev.andengine.opengl.c.b.c.a(creditsButtonTexture, activity, "gfx/menu/button_credits.png", 2, 1);
		textureManager.a(creditsButtonTexture);

		creditsPanelTexture = new a_2(512, 512, org.anddev.andengine.opengl.c.d.nt, (byte) 0);
		creditsPanel = org.anddev.andengine.opengl.c.b.c.a(creditsPanelTexture, activity, "gfx/menu/credits_panel.png");
		textureManager.a(creditsPanelTexture);

		leftButtonTexture = new a_2(128, 64, org.anddev.andengine.opengl.c.d.nt, (byte) 0);
		leftButton = org.anddev.andengine.opengl.c.b.c.a(leftButtonTexture, activity, "gfx/menu/button_left.png", 2, 1);
		textureManager.a(leftButtonTexture);

		rightButtonTexture = new a_2(128, 64, org.anddev.andengine.opengl.c.d.nt, (byte) 0);
		rightButton = org.anddev.andengine.opengl.c.b.c.a(rightButtonTexture, activity, "gfx/menu/button_right.png", 2, 1);
		textureManager.a(rightButtonTexture);

		firstButtonTexture = new a_2(128, 64, org.anddev.andengine.opengl.c.d.nt, (byte) 0);
		firstButton = org.anddev.andengine.opengl.c.b.c.a(firstButtonTexture, activity, "gfx/menu/button_first.png", 2, 1);
		textureManager.a(firstButtonTexture);

		lastButtonTexture = new a_2(128, 64, org.anddev.andengine.opengl.c.d.nt, (byte) 0);
		lastButton = org.anddev.andengine.opengl.c.b.c.a(lastButtonTexture, activity, "gfx/menu/button_last.png", 2, 1);
		textureManager.a(lastButtonTexture);

		// The smallest a_2 in the menu group, 32 by 32, still uses the trailing ints 2 and 1 like
		// the buttons.
		medalTexture = new a_2(32, 32, org.anddev.andengine.opengl.c.d.nt, (byte) 0);
		medal = org.anddev.andengine.opengl.c.b.c.a(medalTexture, activity, "gfx/menu/medal.png", 2, 1);
		textureManager.a(medalTexture);

		pausePanelTexture = new a_2(512, 512, org.anddev.andengine.opengl.c.d.nt, (byte) 0);
		pausePanel = org.anddev.andengine.opengl.c.b.c.a(pausePanelTexture, activity, "gfx/pause_panel.png");
		textureManager.a(pausePanelTexture);

		Log.i("Gotcha.AssetsManager", "Loading Alien!");
		// At 1024 by 512 this is the widest a_2, and it is paired with the trailing ints 7 and 4.
		alienTexture = new a_2(1024, 512, org.anddev.andengine.opengl.c.d.nt, (byte) 0);
		alien = org.anddev.andengine.opengl.c.b.c.a(alienTexture, activity, "gfx/alien.png", 7, 4);
		textureManager.a(alienTexture);

		Log.i("Gotcha.AssetsManager", "Loading laser!");
		laserTexture = new a_2(512, 256, org.anddev.andengine.opengl.c.d.nt, (byte) 0);
		laser = org.anddev.andengine.opengl.c.b.c.a(laserTexture, activity, "gfx/laser.png", 6, 2);
		textureManager.a(laserTexture);

		Log.i("Gotcha.AssetsManager", "Loading helpless critters!");
		// Each pass fills critterRegions and critterIcons under the same key i; for example, i = 3
		// reads gfx/critters/3.png and gfx/critters/3_icon.png. Both arrays go to textureManager.a
		// only after all five passes.
		for(int i = 0; i < 5; i++) {
			critterTextures[i] = new a_2(512, 64, org.anddev.andengine.opengl.c.d.nt, (byte) 0);
			critterRegions.put(i, org.anddev.andengine.opengl.c.b.c.a(
					critterTextures[i], activity, String.format("gfx/critters/%d.png", i), 8, 2)
			);
			
			critterIconTextures[i] = new a_2(64, 32, org.anddev.andengine.opengl.c.d.nt, (byte) 0);
			critterIcons.put(i, org.anddev.andengine.opengl.c.b.c.a(
					critterIconTextures[i], activity, String.format("gfx/critters/%d_icon.png", i))
			);
		}
		textureManager.a(critterTextures);
		textureManager.a(critterIconTextures);
		
		Log.i("Gotcha.AssetsManager", "Loading supah critters!");
		// powerup and hazard use the same 512 by 64 size and trailing ints 8 and 2 as the critters
		// in the loop above.
		powerupTexture = new a_2(512, 64, org.anddev.andengine.opengl.c.d.nt, (byte) 0);
		powerup = org.anddev.andengine.opengl.c.b.c.a(powerupTexture, activity, "gfx/critters/powerup.png", 8, 2);
		textureManager.a(powerupTexture);

		hazardTexture = new a_2(512, 64, org.anddev.andengine.opengl.c.d.nt, (byte) 0);
		hazard = org.anddev.andengine.opengl.c.b.c.a(hazardTexture, activity, "gfx/critters/hazard.png", 8, 2);
		textureManager.a(hazardTexture);

		// bonus is the only image built with the constant nv instead of nt; smallFont and
		// largeFont are the other a_2 objects that use nv.
		bonusTexture = new a_2(512, 1024, org.anddev.andengine.opengl.c.d.nv, (byte) 0);
		bonus = org.anddev.andengine.opengl.c.b.c.a(bonusTexture, activity, "gfx/bonus.png", 7, 11);
		textureManager.a(bonusTexture);

		Log.i("Gotcha.AssetsManager", "Loading angry farmer!");
		farmerTexture = new a_2(512, 256, org.anddev.andengine.opengl.c.d.nt, (byte) 0);
		farmer = org.anddev.andengine.opengl.c.b.c.a(farmerTexture, activity, "gfx/farmer.png", 10, 5);
		textureManager.a(farmerTexture);

		bulletTexture = new a_2(16, 8, org.anddev.andengine.opengl.c.d.nt, (byte) 0);
		bullet = org.anddev.andengine.opengl.c.b.c.a(bulletTexture, activity, "gfx/bullet.png");
		textureManager.a(bulletTexture);

		Log.i("Gotcha.AssetsManager", "Loading poof!");
		poofTexture = new a_2(512, 64, org.anddev.andengine.opengl.c.d.nt, (byte) 0);
		poof = org.anddev.andengine.opengl.c.b.c.a(poofTexture, activity, "gfx/critters/poof.png", 6, 1);
		textureManager.a(poofTexture);

		Log.i("Gotcha.AssetsManager", "Loading objectives icon!");
		objectiveDoneTexture = new a_2(64, 64, org.anddev.andengine.opengl.c.d.nt, (byte) 0);
		objectiveDone = org.anddev.andengine.opengl.c.b.c.a(objectiveDoneTexture, activity, "gfx/icons/objective_done.png");
		textureManager.a(objectiveDoneTexture);

		Log.i("Gotcha.AssetsManager", "Loading life icon!");
		lifeTexture = new a_2(64, 64, org.anddev.andengine.opengl.c.d.nt, (byte) 0);
		life = org.anddev.andengine.opengl.c.b.c.a(lifeTexture, activity, "gfx/icons/life.png");
		textureManager.a(lifeTexture);

		Log.i("Gotcha.AssetsManager", "Loading fonts!");
		// Fonts take the image steps plus fontManager.b. All five read fonts/text.ttf and differ
		// only in a_2 size, float size (110, 24, 44, 52, 38), colour and last int (3, 1, 2, 1, 1).
		titleFontTexture = new a_2(512, 512, org.anddev.andengine.opengl.c.d.nt, (byte) 0);
		titleFont = org.anddev.andengine.opengl.b.b.a(
			titleFontTexture, activity, "fonts/text.ttf", 110.0F, Color.rgb(235, 173, 0), 3
		);
		textureManager.a(titleFontTexture);
		fontManager.b(titleFont);

		smallFontTexture = new a_2(256, 256, org.anddev.andengine.opengl.c.d.nv, (byte) 0);
		smallFont = org.anddev.andengine.opengl.b.b.a(
				smallFontTexture, activity, "fonts/text.ttf", 24.0F, Color.WHITE, 1
				);
		textureManager.a(smallFontTexture);
		fontManager.b(smallFont);

		// mediumFont shares the colour rgb(235, 173, 0) with titleFont and largeFont, while
		// highlightFont uses rgb(255, 210, 0) and smallFont uses white.
		mediumFontTexture = new a_2(512, 256, org.anddev.andengine.opengl.c.d.nt, (byte) 0);
		mediumFont = org.anddev.andengine.opengl.b.b.a(
			mediumFontTexture, activity, "fonts/text.ttf", 44.0F, Color.rgb(235, 173, 0), 2
		);
		textureManager.a(mediumFontTexture);
		fontManager.b(mediumFont);

		largeFontTexture = new a_2(256, 256, org.anddev.andengine.opengl.c.d.nv, (byte) 0);
		largeFont = org.anddev.andengine.opengl.b.b.a(
			largeFontTexture, activity, "fonts/text.ttf", 52.0F, Color.rgb(235, 173, 0), 1
		);
		textureManager.a(largeFontTexture);
		fontManager.b(largeFont);
		
		highlightFontTexture = new a_2(512, 256, org.anddev.andengine.opengl.c.d.nt, (byte) 0);
		highlightFont = org.anddev.andengine.opengl.b.b.a(
			highlightFontTexture, activity, "fonts/text.ttf", 38.0F, Color.rgb(255, 210, 0), 1
		);
		textureManager.a(highlightFontTexture);
		fontManager.b(highlightFont);

        // Every sound load may throw IOException. The first one that does skips all later
        // assignments in the block, which runs from clickSound to clockSound and includes every
        // ejectSounds entry.
        try {
        	Log.i("Gotcha.AssetsManager", "Loading sounds!");
            clickSound = org.anddev.andengine.a.b.b.a(soundManager, activity, "sounds/click.ogg");
            powerupSound = org.anddev.andengine.a.b.b.a(soundManager, activity, "sounds/powerup.ogg");
            hazardSound = org.anddev.andengine.a.b.b.a(soundManager, activity, "sounds/hazard.ogg");
            objectiveDoneSound = org.anddev.andengine.a.b.b.a(soundManager, activity, "sounds/objDone.ogg");
            catchSound = new RandomVolumePlayer(org.anddev.andengine.a.b.b.a(soundManager, activity, "sounds/catch.ogg"), 8);
            hitSound = org.anddev.andengine.a.b.b.a(soundManager, activity, "sounds/hit.ogg");
            // the laser sound is loaded but not kept in a field
            org.anddev.andengine.a.b.b.a(soundManager, activity, "sounds/laser.ogg");
            poofSound = org.anddev.andengine.a.b.b.a(soundManager, activity, "sounds/poof.ogg");
            shotSound = org.anddev.andengine.a.b.b.a(soundManager, activity, "sounds/shot.ogg");
            comboSound = org.anddev.andengine.a.b.b.a(soundManager, activity, "sounds/combo.ogg");
            ejectFarmerSound = org.anddev.andengine.a.b.b.a(soundManager, activity, "sounds/eject_farmer.ogg");
            
            // One cow player is built and stored in slots 0, 2 and 1; the order of those three
            // stores has no effect, since each slot gets the same object.
            RandomVolumePlayer cow = new RandomVolumePlayer(
                org.anddev.andengine.a.b.b.a(soundManager, activity, "sounds/eject_cow.ogg"),
                75, 200, 0.01f
            );
            ejectSounds[0] = cow;
            ejectSounds[2] = cow;
            ejectSounds[1] = cow;
            // pig and sheep use the one-argument constructor, while the cow player above passes
            // 75, 200 and 0.01f.
            ejectSounds[3] = new RandomVolumePlayer(
                org.anddev.andengine.a.b.b.a(soundManager, activity, "sounds/eject_pig.ogg")
            );
            ejectSounds[4] = new RandomVolumePlayer(
                org.anddev.andengine.a.b.b.a(soundManager, activity, "sounds/eject_sheep.ogg")
            );
            
            beepSound = org.anddev.andengine.a.b.b.a(soundManager, activity, "sounds/beep.ogg");
            beepLongSound = org.anddev.andengine.a.b.b.a(soundManager, activity, "sounds/beepLong.ogg");
            clockSound = org.anddev.andengine.a.b.b.a(soundManager, activity, "sounds/clock.ogg");
		} 
		catch(IOException e) {
			// A sound file that cannot be read does not stop startup. The error is logged and the
			// soundSupported and soundEnabled settings are switched off. No sound fields are cleared, so some
			// may already be set while others are null.
			Settings.logError("Gotcha.AssetsManager", "Cannot load sound", e);
			// Both flags are set directly on GameSettings and are never set back to true here, so
			// a successful later call does not undo an earlier failure.
			GameSettings.soundSupported = false;
			GameSettings.soundEnabled = false;
		}

		Log.i("Gotcha.AssetsManager", "Whoosh! We're done.");
	}
}
