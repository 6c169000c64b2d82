/*
 * Formats millisecond timestamps as text and tests text for emptiness; the one-argument formatTime
 * only supplies a fixed pattern to the two-argument one.
 */
package app.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateUtil {

    /**
     * True for null as well as for zero length, so callers need no separate null check.
     */
    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }

    /**
     * Formats a time in milliseconds as date and minute, e.g. "2024-03-05 14:07".
     */
    public static String formatTime(long time) {
        return formatTime(time, "yyyy-MM-dd HH:mm");
    }

    /**
     * Formats a time in milliseconds with a SimpleDateFormat pattern, in the device's time zone.
     */
    public static String formatTime(long time, String pattern) {
        // A new formatter is built on every call, so no formatter state is shared between calls;
        // an invalid pattern throws IllegalArgumentException here.
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(time));
    }
}
