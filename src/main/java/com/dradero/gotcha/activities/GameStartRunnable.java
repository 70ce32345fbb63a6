package com.dradero.gotcha.activities;

import com.dradero.gotcha.GameSettings;
import com.dradero.gotcha.activities.scenes.MainMenuScreen;

/**
 * Will be executed, when the game start asset loading task finishes.
 */
final class GameStartRunnable implements Runnable {
    private GameActivity activity;

    /**
     * Constructor.
     * @param activity the activity that will be used to change scene
     */
    GameStartRunnable(final GameActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void run() {
        GameSettings.resetGroups();        

        activity.setScene(new MainMenuScreen(activity));
    }
}
