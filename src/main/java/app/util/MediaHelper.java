/*
 * Loads the song catalogue asset through the application's AssetManager, reads all of its bytes
 * into memory and hands the decoded text to JsonUtil.parseList.
 */
package app.util;

import com.selrono.quatro.base.Q_BaseApplication;
import com.selrono.quatro.entity.QSongEntity;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

/**
 * The song catalogue, shipped as the asset songs.json (a JSON array of QSongEntity).
 */
public class MediaHelper {

    public static final String CATALOGUE = "songs.json";

    /**
     * Reads the whole catalogue; each call gives a fresh list.
     */
    public static List<QSongEntity> getSongList() {
        try (InputStream in = Q_BaseApplication.getInstance().getAssets().open(CATALOGUE)) {
            // Bytes are collected whole and decoded once at the end, so a multi-byte UTF-8
            // character split across two 4096-byte reads still decodes correctly.
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return JsonUtil.parseList(out.toString("UTF-8"), QSongEntity.class);
        } catch (IOException e) {
            // The checked IOException becomes an unchecked one, so a missing or unreadable asset
            // fails the caller outright; malformed JSON surfaces as Gson's own runtime exception
            // from parseList.
            throw new IllegalStateException("song catalogue " + CATALOGUE + " cannot be read", e);
        }
    }
}
