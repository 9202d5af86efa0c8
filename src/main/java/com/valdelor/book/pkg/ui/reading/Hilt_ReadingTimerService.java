/*
 * Hilt base for the reading timer service. On the first onCreate it resolves the generated
 * component as a ReadingTimerServiceInjector, and it does this before calling super.onCreate.
 */
package com.valdelor.book.pkg.ui.reading;

import android.app.Service;

import di.hilt.j_2;

/**
 * Service base that builds its component lazily on the first generatedComponent() call, guarded by double-checked
 * locking.
 */
public abstract class Hilt_ReadingTimerService extends Service implements dagger.hilt.internal.GeneratedComponentManager {
    /**
     * Volatile, so a manager built under componentLock is seen fully initialised by other threads.
     */
    public volatile j_2 componentManager;
    public final Object componentLock;
    public boolean injected;

    public Hilt_ReadingTimerService() {
        this.componentLock = new Object();
        this.injected = false;
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new j_2(this);
                }
            }
        }
        return this.componentManager.d();
    }

    @Override
    public void onCreate() {
        // The injected flag limits resolution to once per instance. The cast throws
        // ClassCastException if the component lacks that interface.
        if (!injected) {
            injected = true;
            ReadingTimerServiceInjector injector = (ReadingTimerServiceInjector) generatedComponent();
            ReadingTimerService injectableRef = (ReadingTimerService) this;
            injector.getClass();
        }
        super.onCreate();
    }
}
