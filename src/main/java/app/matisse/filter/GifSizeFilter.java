package app.matisse.filter;

import android.content.Context;
import android.graphics.Point;

import cn.stwkdi.R;

import com.zhihu.matisse.internal.entity.Item;

import e.r.a.f.d.d_2;

import java.util.HashSet;
import java.util.Set;

public class GifSizeFilter extends e.r.a.e.a {

    public int mMinWidth;
    public int mMinHeight;
    public int mMaxSize;

    public GifSizeFilter(int minWidth, int minHeight, int maxSizeInBytes) {
        mMinWidth = minWidth;
        mMinHeight = minHeight;
        mMaxSize = maxSizeInBytes;
    }
    @Override
    public Set<e.r.a.b> a() {
        return new HashSet<e.r.a.b>() {
            {
                add(e.r.a.b.GIF);
            }
        };
    }

    @Override
    public e.r.a.f.a.b a(Context context, Item item) {
        // Items for which b returns false get null, the same result as items that pass.
        if (!b(context, item)) {
            return null;
        }
        Point size = d_2.a(context.getContentResolver(), item.a());
        // The bounds are inclusive. With mMinWidth 320, width 320 passes and 319 fails, and an
        // item.f equal to mMaxSize passes.
        if (size.x < mMinWidth || size.y < mMinHeight || item.f > mMaxSize) {
            return new e.r.a.f.a.b(1,
                    context.getString(R.string.error_gif, mMinWidth, String.valueOf(d_2.a(mMaxSize))));
        }
        return null;
    }
}
