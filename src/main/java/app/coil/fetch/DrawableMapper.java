/*
 * Casts the data to Drawable and wraps it with the options in a MappedImageResult tagged 3, so
 * other types throw ClassCastException.
 */
package app.coil.fetch;

import android.graphics.drawable.Drawable;

public final class DrawableMapper implements Mapper {
    @Override
    public final FetchResult map(Object data, coil3.request.Options options, coil3.ImageLoader imageLoader) {
        Drawable drawable = (Drawable) data;
        return new MappedImageResult(drawable, options, 3);
    }
}
