/*
 * Keeps key-value settings in one map, read from the app-private file preferences.serialized when
 * the singleton is created and written back whole by save. init must run once with a Context
 * before getInstance, which otherwise throws. Setters only change the in-memory map, so changes
 * are lost unless save follows.
 */
package com.dradero.util;

import android.content.Context;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OptionalDataException;
import java.util.HashMap;
import java.util.Map;

@SuppressWarnings("unchecked")
public final class Preferences {
    private static Preferences instance;

    private final Context context;
    /**
     * Values are the Booleans and Integers stored by the setters. The getters cast, so reading a
     * key stored with the other type throws ClassCastException.
     */
    public Map values;

    /**
     * A missing or unreadable file leaves values as an empty map, and read errors are swallowed.
     * The file is closed either way.
     */
    private Preferences(Context context) {
        this.context = context;
        try (FileInputStream fis = context.openFileInput("preferences.serialized");
             ObjectInputStream in = new ObjectInputStream(fis)) {
            values = (Map<String, Object>) in.readObject();
        } catch (ClassNotFoundException e) {
        } catch (OptionalDataException e) {
        } catch (IOException e) {
        }
        if (values == null) { values = new HashMap<String, Object>(); }
    }

    public static void init(Context context) {
        // Only the first Context is kept, and later calls are ignored.
        if (instance == null) {
            instance = new Preferences(context);
        }
    }

    public static Preferences getInstance() {
        if (instance == null) {
            throw new IllegalStateException("Cannot return preferences instance because we have no Context!");
        }
        return instance;
    }

    /**
     * Overwrites the whole file with the current map. Write errors are ignored, so callers get no
     * failure signal. The file is closed either way.
     */
    public void save() {
        try (FileOutputStream fos = context.openFileOutput(
                "preferences.serialized",
                Context.MODE_PRIVATE
             );
             ObjectOutputStream out = new ObjectOutputStream(fos)) {
            out.writeObject(values);
        } catch (FileNotFoundException e) {
        } catch (IOException e) {
        }
    }

    /**
     * For example, level 3 gives "__Scores_3".
     */
    public static String scoreKey(int levelIndex) { return String.format("__Scores_%d", levelIndex);}

    public boolean getBoolean(String key) {
        // A missing key reads as true, so callers cannot choose a false default.
        return values.containsKey(key) ? (Boolean) values.get(key) : true;
    }

    public void setBoolean(String key, boolean v) { values.put(key, v); }

    public int getInt(String key, int defVal) {
        return values.containsKey(key) ? (Integer) values.get(key) : defVal;
    }

    public void setInt(String key, int v) { values.put(key, v); }
}
