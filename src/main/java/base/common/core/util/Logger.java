/*
 * Sends debug messages to Android's log under one fixed tag, so all of the app's output can be
 * filtered together.
 */
package base.common.core.util;

import android.util.Log;

/**
 * The app's one logger: debug lines under the tag "quatro".
 */
public class Logger {

    public static final String TAG = "quatro";

    public static void log(String message) {
        Log.d(TAG, message);
    }
}
