/*
 * Reads and writes the two song lists as raw JSON strings in the SpHelper preferences; callers do
 * the parsing.
 */
package app.util;

/**
 * Song lists kept as JSON text: the songs the user added (a list of QSongEntity) and the
 * listeners (a list of QFocusEntity). Both read "" while nothing is stored.
 */
public class SongPrefs {

    /**
     * Changing either key leaves any text already stored under the old key unreachable.
     */
    private static final String KEY_SONG_DATA = "song_data";
    private static final String KEY_SONG_LISTEN = "song_listen";

    public static String getSongData() {
        return SpHelper.getInstance().getString(KEY_SONG_DATA, "");
    }

    public static void setSongData(String songData) {
        // Overwrites the whole stored text, so adding one song means writing the entire list back.
        SpHelper.getInstance().putString(KEY_SONG_DATA, songData);
    }

    public static String getSongListen() {
        return SpHelper.getInstance().getString(KEY_SONG_LISTEN, "");
    }
}
