/*
 * Hilt base for the compose-based reading timer activity. It has the same structure as the
 * view-based base class. A component manager is created lazily under double-checked locking,
 * generatedComponent and the default ViewModel factory go through it, and a ViewModelHolder is
 * stored in onCreate when the application is a GeneratedComponentManager. The holder gets the
 * default creation extras in onCreate if it reports needsExtras, and loses them in onDestroy.
 */
package com.valdelor.book.pkg.ui.reading;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.appcompat.app.l_2;
import androidx.lifecycle.ViewModelProvider.Factory;

import com.valdelor.book.pkg.base.BaseComposeRootActivity;
import com.valdelor.book.pkg.ui.settings.pages.ViewModelHolder;

public abstract class Hilt_ReadingTimerComposeActivity extends BaseComposeRootActivity implements dagger.hilt.internal.GeneratedComponentManager {
    public ViewModelHolder viewModelHolder;
    /**
     * Volatile, so the manager published by the locked block is seen fully initialised without
     * taking the lock.
     */
    public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;
    /**
     * A dedicated final monitor. It keeps the lazy build from racing without locking the activity
     * itself.
     */
    public final Object componentLock;
    public boolean injected;

    public Hilt_ReadingTimerComposeActivity() {
        super();
        this.componentLock = new Object();
        this.injected = false;
        addOnContextAvailableListener(new l_2(this, 22));
    }

    public final dagger.hilt.android.internal.managers.ActivityComponentManager componentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                // Rechecked inside the lock, so concurrent first calls still produce only one
                // manager.
                if (this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.ActivityComponentManager((Activity) this);
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final Factory getDefaultViewModelProviderFactory() {
        // The superclass factory becomes the delegate wrapped by Hilt's activity factory.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Application application = getApplication();
        // If the application is not a GeneratedComponentManager, viewModelHolder remains null and
        // the destroy step does nothing.
        if (application instanceof dagger.hilt.internal.GeneratedComponentManager) {
            ViewModelHolder viewModelHolder = componentManager().b();
            this.viewModelHolder = viewModelHolder;
            if (viewModelHolder.needsExtras()) {
                this.viewModelHolder.extras = (androidx.lifecycle.viewmodel.MutableCreationExtras) getDefaultViewModelCreationExtras();
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        ViewModelHolder vmHolder = this.viewModelHolder;
        if (vmHolder != null) {
            // Clears the extras set in onCreate so they do not outlive the activity.
            vmHolder.extras = null;
        }
    }
}
