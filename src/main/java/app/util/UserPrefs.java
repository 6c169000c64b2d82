/*
 * Typed accessors over SpHelper for three per-user values, each under its own key in the shared
 * preferences file. Text values read "" and the count reads 0 until something is stored.
 */
package app.util;

/**
 * What the app keeps locally about its user: the signature, the name of the song last prepared,
 * and the listener count shown on the mine tab.
 */
public class UserPrefs {

    /**
     * These keys must stay as they are, or values saved under the old keys are no longer found.
     */
    private static final String KEY_SIGN = "user_sign";
    private static final String KEY_SONG_NAME = "user_song_name";
    private static final String KEY_LISTEN_NUM = "user_listen_num";

    public static String getSign() {
        return SpHelper.getInstance().getString(KEY_SIGN, "");
    }

    public static void setSign(String sign) {
        SpHelper.getInstance().putString(KEY_SIGN, sign);
    }

    public static String getSongName() {
        return SpHelper.getInstance().getString(KEY_SONG_NAME, "");
    }

    /**
     * Each call replaces the stored name, so only the most recent one is kept.
     */
    public static void setSongName(String songName) {
        SpHelper.getInstance().putString(KEY_SONG_NAME, songName);
    }

    /**
     * 0 while none has been stored.
     */
    public static int getListenNum() {
        return SpHelper.getInstance().getInt(KEY_LISTEN_NUM, 0);
    }

    public static void setListenNum(int num) {
        // The value is stored as given, with no range check, so a negative count is kept as is.
        SpHelper.getInstance().putInt(KEY_LISTEN_NUM, num);
    }
}
