/*
 * Casts the data to byte[] and wraps it with the options in a MappedImageResult tagged 1.
 */
package app.coil.fetch;

public final class ByteArrayMapper implements Mapper {
    @Override
    public final FetchResult map(Object data, coil3.request.Options options, coil3.ImageLoader imageLoader) {
        byte[] bArr = (byte[]) data;
        return new MappedImageResult(bArr, options, 1);
    }
}
