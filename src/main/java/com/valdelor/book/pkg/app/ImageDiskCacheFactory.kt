package com.valdelor.book.pkg.app

import com.evdavex.mojito.base.BaseApplication
import dp.a0_2
import dp.b0_2

/**
 * This returns a lambda, so the cache is built only when the lambda is invoked, not when this
 * function is called.
 */
internal fun memoryCacheFactory(application: BaseApplication) = {
    val builder = y5.b_2()
    builder.b(0.25, application)
    builder.a()
}

internal fun diskCacheFactory(application: BaseApplication) = {
    val builder = coil3.disk.a_2()
    // Cache directory: <cacheDir>/image_cache
    builder.a = a0_2.b(b0_2.b, application.cacheDir.resolve("image_cache"))
    builder.c = 0.02
    builder.a()
}
