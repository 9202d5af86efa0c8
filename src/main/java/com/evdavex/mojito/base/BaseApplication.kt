/*
 * Application that passes its lifecycle to an AppDelegate. The delegate is built and attached in
 * attachBaseContext, created in onCreate, and told to terminate before the framework's
 * onTerminate.
 */
package com.evdavex.mojito.base

import android.app.Application
import android.content.Context

abstract class BaseApplication : Application() {
    lateinit var mAppDelegate: AppDelegate

    final override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        mAppDelegate = AppDelegate(this)
        mAppDelegate.attach(base)
    }

    override fun onCreate() {
        super.onCreate()
        mAppDelegate.create(this)
    }

    final override fun onTerminate() {
        mAppDelegate.terminate(this)
        super.onTerminate()
    }

}
