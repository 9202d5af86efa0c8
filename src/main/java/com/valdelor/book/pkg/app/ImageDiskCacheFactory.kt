/*
 * Each function returns a lambda that builds a Coil cache only when invoked. The memory cache is
 * capped at a quarter of the app's available memory. The disk cache is capped at two percent of
 * the space of the image_cache directory.
 */
package com.valdelor.book.pkg.app

import com.evdavex.mojito.base.BaseApplication
import coil3.disk.DiskCache
import coil3.memory.MemoryCache
import okio.Path.Companion.toOkioPath

internal fun memoryCacheFactory(application: BaseApplication) = {
    val builder = MemoryCache.Builder()
    builder.maxSizePercent(application, 0.25)
    builder.build()
}

internal fun diskCacheFactory(application: BaseApplication) = {
    val builder = DiskCache.Builder()
    // Cache directory: <cacheDir>/image_cache
    builder.directory(application.cacheDir.resolve("image_cache").toOkioPath())
    builder.maxSizePercent(0.02)
    builder.build()
}
