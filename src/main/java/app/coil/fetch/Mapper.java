/*
 * Turns one data object, given request options and image loader, into a FetchResult.
 */
package app.coil.fetch;

import coil3.fetch.FetchResult;

public interface Mapper {
    FetchResult map(Object data, coil3.request.Options options, coil3.ImageLoader imageLoader);
}
