/*
 * Gives an activity-based screen a Hilt activity component, created lazily under componentLock by
 * getComponentManager. The constructor registers a context-available listener. In onCreate, when
 * the application manages a generated component, reviewSettings is set from the component manager.
 * If that holder is ready, it receives this activity's default view-model creation extras, which
 * onDestroy clears again.
 */
package com.valdelor.book.pkg.ui.main.home.notereview;

import android.app.Activity;
import android.os.Bundle;

import androidx.appcompat.app.l_2;
import androidx.lifecycle.ViewModelProvider;

import com.valdelor.book.pkg.base.BaseAppActivity;
import com.valdelor.book.pkg.ui.settings.pages.ViewModelHolder;

/**
 * Hilt base class that provides the activity component for RandomReviewFragment.
 */
public abstract class Hilt_RandomReviewFragment<VB extends androidx.viewbinding.ViewBinding> extends BaseAppActivity<VB> implements dagger.hilt.internal.GeneratedComponentManager {

    public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    public Hilt_RandomReviewFragment() {
        // Registered in the constructor so the listener is in place before the activity's context
        // becomes available.
        this.addOnContextAvailableListener(new l_2(this, 13));
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    public final dagger.hilt.android.internal.managers.ActivityComponentManager getComponentManager() {
        // Double-checked locking, as in generatedComponent: only the first caller inside the lock
        // creates the manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.ActivityComponentManager((Activity) this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so view models for this activity go through Hilt's activity
        // factory.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Runs only when the application is a Hilt component owner; otherwise reviewSettings stays
        // null, which onDestroy checks for.
        if (getApplication() instanceof dagger.hilt.internal.GeneratedComponentManager) {
            reviewSettings = getComponentManager().b();
            if (reviewSettings.isReady()) {
                // The extras are stored only while the holder is ready, and are set back to null
                // in onDestroy.
                reviewSettings.creationExtras = (androidx.lifecycle.viewmodel.MutableCreationExtras) getDefaultViewModelCreationExtras();
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (reviewSettings != null) {
            reviewSettings.creationExtras = null;
        }
    }

    /**
     * Null until onCreate finds a Hilt application; read again in onDestroy.
     */
    public ViewModelHolder reviewSettings;
}
