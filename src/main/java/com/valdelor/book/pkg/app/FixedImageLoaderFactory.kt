package com.valdelor.book.pkg.app

import android.content.Context
import coil3.p_2
import coil3.t_2
import coil3.y_2

class FixedImageLoaderFactory(val imageLoader: t_2) : y_2 {
    /**
     * Ignores the Context and always returns the loader passed to the constructor.
     */
    override fun a(it: Context): p_2 {
        return imageLoader
    }
}
