// Stand-in for Matisse's Item (Matisse, the image picker library, is not served).
package com.zhihu.matisse.internal.entity;

import android.net.Uri;

/**
 * One media item offered for picking.
 */
public class Item {

    public final long id;
    public final String mimeType;
    public final Uri uri;
    /** Size in bytes. */
    public final long size;

    public Item(long id, String mimeType, long size, Uri uri) {
        this.id = id;
        this.mimeType = mimeType;
        this.size = size;
        this.uri = uri;
    }

    public Uri getContentUri() {
        return uri;
    }
}
