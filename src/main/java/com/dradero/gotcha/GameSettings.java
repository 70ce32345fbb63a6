/*
 * Holds the game's global settings in static fields: display quality and the sound flag, the
 * current level group and its background, best times per level, and the looping ambient music.
 * Persistent values go through the Preferences singleton, so Preferences.init must run before any
 * method here that reads or writes them. setGroups or resetGroups must run before the
 * group-stepping methods, which index groups. Ambient music moves between states 0 (no instance),
 * 1 (stopped) and 2 (playing) through playAmbient, pauseAmbient and startAmbientPlayback.
 */
package com.dradero.gotcha;

import com.dradero.gotcha.activities.BaseActivity;
import com.dradero.gotcha.assets.AssetsManager;
import com.dradero.gotcha.levels.LevelCatalog;
import com.dradero.gotcha.levels.LevelGroup;
import com.dradero.gotcha.levels.Settings;
import com.dradero.util.Preferences;

import java.io.IOException;

import org.anddev.andengine.a.a.a;
import org.anddev.andengine.c.c.b;
import org.anddev.andengine.d.d.a.d;

public final class GameSettings {
    public final static b orientation = b.LANDSCAPE;
    public final static String[] qualityNames = {"Low", "Medium", "High"};
    /**
     * Frame rates per quality level, indexed by qualityIndex and parallel to qualityNames; the
     * default index 1 gives 45.
     */
    public final static int[] qualityFps = {30, 45, 65};
    public static boolean soundSupported = true;
    public static boolean soundEnabled = true;
    public static int qualityIndex = 1;
    public static d background = null;

    private static String groupKey;
    private static LevelGroup[] groups;
    private static a ambientMusic;

    /**
     * 0 means no music instance, 1 means stopped by pauseAmbient, and 2 means playing.
     */
    private static int ambientState = 0;
    /**
     * -1 matches no requested track, so after resetAmbient the next playAmbient loads its track
     * anew.
     */
    private static int ambientTrack = -1;

    private static void logMusicError(int track, Exception e) {
        Settings.logError("Gotcha", "Cannot load music for type " + track, e);
    }

    /**
     * Pauses the current music and loads the requested track only if it differs, then starts
     * playback. When the load fails, the previous music and track number stay and that music is
     * restarted.
     */
    public static void playAmbient(BaseActivity activity, int track) {
        for (; ; ) {
            pauseAmbient();

            if (ambientTrack != track) {
                try {
                    ambientMusic = org.anddev.andengine.a.a.b.a(
                        activity.fe().do_(), activity,
                        String.format("ambient/%d.ogg", track)
                    );
                    ambientTrack = track;
                } catch (IOException e) {
                    // We had error getting different
                    // music so lets not change it.
                    logMusicError(track, e);
                }
            }

            // An IllegalStateException from a broken instance clears all ambient state and the
            // loop runs again. The next pass reloads the track because ambientTrack is now -1.
            try {
                startAmbientPlayback();
                return;
            } catch (IllegalStateException ise) {
                // We are left with invalid ambient music instance.
                resetAmbient();
            }
        }
    }

    public static void setGroups(String groupKey, LevelGroup[] groups) {
        // The background is rebuilt at once, so the index stored under groupKey must already be
        // valid for the new array.
        GameSettings.groupKey = groupKey;
        GameSettings.groups = groups;
        updateBackground();
    }

    /**
     * Updates best time for the level group.
     * Returns true if this time is best, otherwise false.
     */
    public static boolean updateBestTime(int levelGroup, int level, int time) {
        int bestTime = getBestTime(levelGroup, level);
        // A stored 0 means no best time yet, so any time wins; otherwise the lower time wins. For
        // example, with a best of 42, a time of 40 stores 40 and returns true, while 45 returns
        // false. The value only goes into the preferences map and reaches the file on the next
        // save.
        if (0 == bestTime || time < bestTime) {
            Preferences.getInstance().setInt(bestTimeKey(levelGroup, level), time);
            return true;
        }
        return false;
    }

    /**
     * If specified game object is fully off the screen.
     */
    public static boolean isOffScreen(org.anddev.andengine.d.e.b sprite) {
        float x = sprite.getX();
        float y = sprite.getY();
        float width = sprite.ej();
        float height = sprite.ek();
        // Compares against a fixed 480 by 320 area. For example, x = -50 with width 40 ends at -10
        // and counts as off screen, while x = -40 ends exactly at 0 and does not.
        return x + width < 0 ||
               x > 480.0F ||
               y + height < 0 ||
               y > 320.0F;
    }

    public static int getCurrentGroupIndex() {
        return Preferences.getInstance().getInt(groupKey, 0);
    }

    public static void previousGroup() {
        int groupIndex = getCurrentGroupIndex() - 1;
        // Clamped at 0, so calling this on the first group keeps it there.
        setCurrentGroupIndex(groupIndex < 0 ? 0 : groupIndex);
        updateBackground();
    }

    public static void nextGroup() {
        int groupIndex = getCurrentGroupIndex() + 1;
        // groups must be set first, and the index is clamped to the last group.
        setCurrentGroupIndex(groupIndex >= groups.length ? groups.length - 1 : groupIndex);
        updateBackground();
    }

    public static void startAmbientPlayback() {
        if (ambientMusic != null) {
            ambientMusic.dk();
            try {
                // After pauseAmbient stopped the music (state 1), it is prepared again before
                // play, while a new instance (state 0) plays directly. An IOException is logged
                // and leaves the state unchanged.
                if (ambientState == 1) {
                    ambientMusic.dj().prepare();
                    ambientMusic.dl();
                }
                ambientMusic.play();
                ambientState = 2;
            } catch (IOException e) {
                logMusicError(ambientTrack, e);
            }
        }
    }

    public static void pauseAmbient() {
        // Only playing music (state 2) is stopped, so a second call does nothing.
        if (ambientMusic != null && ambientState == 2) {
            try {
                ambientMusic.stop();
                ambientState = 1;
            } catch (IllegalStateException ise) {
                // We are left with invalid ambient music instance.
                resetAmbient();
            }
        }
    }

    private static void resetAmbient() {
        ambientMusic = null;
        ambientState = 0;
        ambientTrack = -1;
    }

    public static boolean isTutorialEnabled() {
        // Key "b" is only ever set to false here, and getBoolean returns true for a missing key,
        // so the tutorial stays on until disableTutorial stores false.
        return Preferences.getInstance().getBoolean("b");
    }

    public static void disableTutorial() {
        Preferences prefs = Preferences.getInstance();
        prefs.setBoolean("b", false);
        prefs.save();
    }

    public static void loadSettings() {
        Preferences prefs = Preferences.getInstance();
        // Keys "c" and "a" must match savePreferences. Sound is on by default.
        qualityIndex = prefs.getInt("c", 1);
        soundEnabled = prefs.getBoolean("a");
    }

    public static void resetGroups() {
        // Uses key "e" for the stored group index, with the full catalog of groups.
        setGroups("e", LevelCatalog.allGroups);
        updateBackground();
    }

    private static void updateBackground() {
        // The stored index must be below groups.length, or this throws.
        LevelGroup group = groups[getCurrentGroupIndex()];

        background = new d(
            new org.anddev.andengine.d.f.d(
                0.0F, 0.0F,
                AssetsManager.backgroundRegions[group.theme.style]
            )
        );
    }

    public static int getQualityFps() {
        return qualityFps[qualityIndex];
    }

    public static void decreaseQuality() {
        // Kept within 0 to 2, the indices of qualityFps, as increaseQuality also does at the top
        // end.
        qualityIndex--;
        if (qualityIndex < 0) qualityIndex = 0;
    }

    public static void increaseQuality() {
        qualityIndex++;
        if (qualityIndex >= qualityFps.length) {
            qualityIndex = qualityFps.length - 1;
        }
    }

    public static boolean hasBestTime(int group, int level) {
        return 0 != getBestTime(group, level);
    }

    private static String bestTimeKey(int levelGroup, int level) {
        // For example, group 2 and level 5 give "BestTime-2-5".
        return String.format("BestTime-%s-%s", levelGroup, level);
    }

    public static int getBestTime(int levelGroup, int level) {
        return Preferences.getInstance().getInt(bestTimeKey(levelGroup, level), 0);
    }

    private static void setCurrentGroupIndex(int i) {
        Preferences.getInstance().setInt(groupKey, i);
    }

    public static void savePreferences() {
        Preferences prefs = Preferences.getInstance();
        // Writes the same keys loadSettings reads, then saves the file, so these values survive a
        // restart.
        prefs.setInt("c", qualityIndex);
        prefs.setBoolean("a", soundEnabled);
        prefs.save();
    }
}
