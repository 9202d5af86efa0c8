/*
 * Base application that owns the Hilt component manager, built in the constructor from
 * ViewModelHolder(this, 20). It exposes that manager's component through generatedComponent and
 * runs a one-time injection step in onCreate before the superclass onCreate.
 */
package com.valdelor.panda;

import com.valdelor.book.pkg.ui.settings.pages.ViewModelHolder;
import com.evdavex.mojito.base.BaseApplication;

import di.BookInfoContent;

import di.hilt.g_2;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_LauncherApp extends BaseApplication implements GeneratedComponentManager {
    public final g_2 componentManager;
    public boolean injected;

    public Hilt_LauncherApp() {
        this.injected = false;
        this.componentManager = new g_2(new ViewModelHolder(this, 20));
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager.d();
    }

    @Override
    public final void onCreate() {
        // The injected flag makes this block run only on the first onCreate. The casts throw if
        // the component is not a BookInfoContent or this object is not a LauncherApp.
        if (!this.injected) {
            this.injected = true;
            BookInfoContent injector = (BookInfoContent) this.componentManager.d();
            LauncherApp app = (LauncherApp) this;
            // nothing is injected into the app; the component and the app type are only checked
            injector.getClass();
        }
        super.onCreate();
    }
}
