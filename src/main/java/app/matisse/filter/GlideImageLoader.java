/*
 * Implements the picker's image-engine interface by loading each URI into an ImageView through
 * Glide, using one request chain per method.
 */
package app.matisse.filter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.zhihu.matisse.engine.ImageEngine;

public class GlideImageLoader implements ImageEngine {

    @Override
    public void loadImage(Context context, int resizeW, int resizeH, ImageView imageView, Uri uri) {
        // Overrides the decoded size to resizeW by resizeH and raises request priority so full
        // images load ahead of lower-priority work.
        Glide.with(context)
                .load(uri)
                .override(resizeW, resizeH)
                .priority(Priority.HIGH)
                .into(imageView);
    }

    @Override
    public void loadGifImage(Context context, int resizeW, int resizeH, ImageView imageView, Uri uri) {
        // Same chain as the method above, with an extra fitCenter() call before binding to imageView.
        Glide.with(context)
                .load(uri)
                .override(resizeW, resizeH)
                .priority(Priority.HIGH)
                .fitCenter()
                .into(imageView);
    }

    @Override
    public void loadThumbnail(Context context, int resizeW, Drawable placeholder, ImageView imageView, Uri uri) {
        // Thumbnails are made square, resizeW by resizeW, and centre-cropped so they fill a grid
        // cell; the placeholder is shown until the load completes.
        Glide.with(context)
                .load(uri)
                .placeholder(placeholder)
                .override(resizeW,resizeW)
                .centerCrop()
                .into(imageView);
    }

    @Override
    public void loadGifThumbnail(Context context, int resizeW, Drawable placeholder, ImageView imageView, Uri uri) {
        // Identical chain to loadThumbnail, so GIF and still thumbnails are sized and cropped the
        // same way.
        Glide.with(context)
                .load(uri)
                .placeholder(placeholder)
                .override(resizeW,resizeW)
                .centerCrop()
                .into(imageView);
    }
}
