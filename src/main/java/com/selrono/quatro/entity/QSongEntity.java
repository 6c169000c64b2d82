/*
 * No constructor arguments or setters exist, so the fields are filled by direct assignment and
 * read through the getters.
 */
package com.selrono.quatro.entity;

/**
 * A song of the catalogue. songUrl holds the song's id as the path segment after "song/".
 */
public class QSongEntity {

    public String name;
    public String content;
    public String songUrl;

    public String getName() {
        return name;
    }

    public String getContent() {
        return content;
    }

    public String getSongUrl() {
        return songUrl;
    }
}
