/*
 * Gives Coil's singleton setup a prebuilt ImageLoader, returning that same instance for every
 * Context it is asked with.
 */
package com.valdelor.book.pkg.app

import android.content.Context
import coil3.ImageLoader
import coil3.SingletonImageLoader.Factory

class FixedImageLoaderFactory(val imageLoader: ImageLoader) : Factory {
    override fun newImageLoader(it: Context): ImageLoader {
        return imageLoader
    }
}
