package com.valdelor.panda

import androidx.sqlite.SQLiteConnection
import androidx.sqlite.driver.AndroidSQLiteDriver
import androidx.sqlite.driver.bundled.BundledSQLiteDriver
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * Host stand-in for the device's native SQLite of sqlite-bundled (its `sqliteJni` library is built for Android
 * devices only and can't load on this JVM): under Robolectric, the app's own BundledSQLiteDriver opens each
 * connection through the framework driver, on Robolectric's SQLite (left at its default mode). The app's code is
 * unchanged; robolectric.properties registers this shadow.
 */
@Implements(BundledSQLiteDriver::class)
class ShadowBundledSQLiteDriver {

    @Implementation
    fun open(fileName: String): SQLiteConnection = AndroidSQLiteDriver().open(fileName)

    @Implementation
    fun open(fileName: String, flags: Int): SQLiteConnection = AndroidSQLiteDriver().open(fileName)

    /** SQLITE_THREADSAFE=2 (multi-thread), the mode the bundled library is built with. */
    @Implementation
    fun getThreadingMode(): Int = 2
}
