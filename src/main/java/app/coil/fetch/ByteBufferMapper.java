/*
 * Casts the data to ByteBuffer and wraps it with the options in a MappedImageResult tagged 2, so
 * other types throw ClassCastException.
 */
package app.coil.fetch;

import java.nio.ByteBuffer;

public final class ByteBufferMapper implements Mapper {
    @Override
    public final FetchResult map(Object data, coil3.request.Options options, coil3.ImageLoader imageLoader) {
        ByteBuffer byteBuffer = (ByteBuffer) data;
        return new MappedImageResult(byteBuffer, options, 2);
    }
}
