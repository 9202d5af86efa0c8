/*
 * Casts the data to Bitmap and wraps it with the options in a MappedImageResult tagged 0.
 */
package app.coil.fetch;

import android.graphics.Bitmap;

public final class BitmapMapper implements Mapper {
    @Override
    public final FetchResult map(Object data, coil3.request.Options options, coil3.ImageLoader imageLoader) {
        Bitmap bitmap = (Bitmap) data;
        return new MappedImageResult(bitmap, options, 0);
    }
}
