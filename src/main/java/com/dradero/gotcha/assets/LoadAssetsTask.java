/*
 * Runs AssetsManager.loadAssets on an AsyncTask worker thread, then calls the given Runnable on
 * the main thread.
 */
package com.dradero.gotcha.assets;

import android.os.AsyncTask;

import org.anddev.andengine.ui.activity.BaseGameActivity;

public final class LoadAssetsTask extends AsyncTask {
    
    private final BaseGameActivity activity;
    private final Runnable onFinished;

    public LoadAssetsTask(BaseGameActivity activity, Runnable onFinished) {
        this.activity = activity;
        this.onFinished = onFinished;
    }

    @Override
    protected final Object doInBackground(Object[] stub) {
        AssetsManager.loadAssets(activity);
        return null;
    }
    
    @Override
    protected final void onPostExecute(Object stub) {
        // Runs only after doInBackground returns; sound failures are caught inside loadAssets, so
        // onFinished still runs then.
        onFinished.run();
    }
}
