/*
 * Persists one user id in its own "session" preferences file, separate from SpHelper's file,
 * through a lazily created singleton.
 */
package com.base.app.core;

import android.content.Context;
import android.content.SharedPreferences;

import com.selrono.quatro.base.Q_BaseApplication;

/**
 * Keeps the signed-in user's id in preferences, so the next start can sign in again.
 */
public class SessionManager {

    private static final String KEY_USER_ID = "userId";
    private static SessionManager instance;

    public static synchronized SessionManager getInstance() {
        if (instance == null) {
            instance = new SessionManager();
        }
        return instance;
    }

    private SharedPreferences prefs() {
        // The file is fetched from the application on every call instead of being kept, so this
        // class needs no init step of its own, unlike SpHelper.
        return Q_BaseApplication.getInstance().getSharedPreferences("session", Context.MODE_PRIVATE);
    }

    /**
     * The kept user id, 0 when there is none.
     */
    public long getUserId() {
        return prefs().getLong(KEY_USER_ID, 0);
    }

    public void setUserId(long userId) {
        prefs().edit().putLong(KEY_USER_ID, userId).apply();
    }

    public void clear() {
        // Removes every key in the session file, not only the user id; getUserId then reads 0.
        prefs().edit().clear().apply();
    }
}
