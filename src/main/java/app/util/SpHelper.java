/*
 * Holds the one SharedPreferences handle that the prefs classes read and write through. The
 * singleton exists from class load, but its handle stays null until init, so any get or put before
 * init throws NullPointerException.
 */
package app.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's SharedPreferences file. init must run (Q_BaseApplication does it) before any get or
 * put.
 */
public class SpHelper {

    private static final SpHelper INSTANCE = new SpHelper();

    private SharedPreferences preferences;

    public static SpHelper getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        // The application context is taken so that this process-long singleton keeps no activity
        // alive.
        preferences = context.getApplicationContext().getSharedPreferences("quatro_prefs", Context.MODE_PRIVATE);
    }

    public String getString(String key, String defValue) {
        return preferences.getString(key, defValue);
    }

    public void putString(String key, String value) {
        // apply updates the in-memory values at once and writes to disk in the background, so a
        // following get already sees the new value.
        preferences.edit().putString(key, value).apply();
    }

    public int getInt(String key, int defValue) {
        return preferences.getInt(key, defValue);
    }

    public void putInt(String key, int value) {
        preferences.edit().putInt(key, value).apply();
    }
}
