/*
 * Returns the Koin startup block, which, when Koin runs it, turns on Android logging at DEBUG
 * level and registers the application as the Android context.
 */
package com.valdelor.book.pkg.app

import com.evdavex.mojito.base.BaseApplication
import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidLogger
import org.koin.core.logger.Level
import org.koin.dsl.KoinAppDeclaration

internal fun koinAppDeclaration(application: BaseApplication): KoinAppDeclaration = {
    androidLogger(Level.DEBUG)
    androidContext(application)
}
