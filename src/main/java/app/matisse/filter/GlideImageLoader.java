package app.matisse.filter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import e.d.a.g_2;

public class GlideImageLoader implements e.r.a.d.a {

    @Override
    public void a(Context context, int resizeW, int resizeH, ImageView imageView, Uri uri) {
        e.d.a.b.d(context)
                .a(uri)
                .a(resizeW, resizeH)
                .a(g_2.HIGH)
                .a(imageView);
    }

    @Override
    public void b(Context context, int resizeW, int resizeH, ImageView imageView, Uri uri) {
        // Same chain as the method above, with an extra d() call before binding to imageView.
        e.d.a.b.d(context)
                .a(uri)
                .a(resizeW, resizeH)
                .a(g_2.HIGH)
                .d()
                .a(imageView);
    }

    @Override
    public void a(Context context, int resizeW, Drawable placeholder, ImageView imageView, Uri uri) {
        // resizeW is passed for both arguments; this overload takes no height.
        e.d.a.b.d(context)
                .a(uri)
                .a(placeholder)
                .a(resizeW,resizeW)
                .b()
                .a(imageView);
    }

    @Override
    public void b(Context context, int resizeW, Drawable placeholder, ImageView imageView, Uri uri) {
        // The body is identical to the preceding overload, so both calls produce the same request.
        e.d.a.b.d(context)
                .a(uri)
                .a(placeholder)
                .a(resizeW,resizeW)
                .b()
                .a(imageView);
    }
}
