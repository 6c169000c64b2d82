// Stand-in for Matisse's Filter (Matisse, the image picker library, is not served).
package com.zhihu.matisse.filter;

import android.content.Context;

import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.IncapableCause;
import com.zhihu.matisse.internal.entity.Item;

import java.util.Set;

/**
 * Decides whether an item may be picked.
 */
public abstract class Filter {

    /** Bytes in a kilobyte. */
    public static final int K = 1024;

    /** The types this filter looks at. */
    protected abstract Set<MimeType> constraintTypes();

    /** Why the item cannot be picked, or null when it can. */
    public abstract IncapableCause filter(Context context, Item item);

    /** Whether the item's type is one of constraintTypes(). */
    protected boolean needFiltering(Context context, Item item) {
        for (MimeType type : constraintTypes()) {
            // Matches the item's mimeType string exactly; the real Filter checks the item's
            // content Uri with MimeType.checkType.
            if (type.toString().equals(item.mimeType)) {
                return true;
            }
        }
        return false;
    }
}
