package com.evdavex.mojito.base

import android.app.Application
import android.content.Context
import app.shapes.BookReadWidgetContentOwner

abstract class BaseApplication : Application() {
    lateinit var mAppDelegate: BookReadWidgetContentOwner

    final override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        // Created in attachBaseContext, before onCreate, so create and terminate always find it
        // initialised.
        mAppDelegate = BookReadWidgetContentOwner(this)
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
