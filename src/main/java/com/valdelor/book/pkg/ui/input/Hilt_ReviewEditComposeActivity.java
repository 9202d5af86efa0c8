/*
 * Adds Hilt component wiring on top of BaseComposeActivity. The constructor registers a
 * context-available listener, getComponentManager builds one ActivityComponentManager on first
 * use, and onCreate obtains a ViewModelHolder from it, giving the holder the activity's default
 * creation extras when it reports itself invalid. onDestroy drops those extras, and Hilt's
 * activity factory wraps the default view-model factory.
 */
package com.valdelor.book.pkg.ui.input;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.valdelor.book.pkg.base.BaseComposeActivity;
import com.valdelor.book.pkg.ui.settings.pages.ViewModelHolder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import di.hilt.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_ReviewEditComposeActivity extends BaseComposeActivity
        implements GeneratedComponentManager {
    /**
     * Read outside the lock in getComponentManager, so it is volatile to publish a fully built
     * manager.
     */
    public volatile ActivityComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    public ViewModelHolder viewModelHolder;

    public boolean injected = false;

    public Hilt_ReviewEditComposeActivity() {
        addOnContextAvailableListener(new androidx.appcompat.app.l_2(this, 11));
    }

    public final ActivityComponentManager getComponentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getApplication() instanceof GeneratedComponentManager) {
            viewModelHolder = getComponentManager().getSavedStateHandleHolder();
            if (viewModelHolder.isInvalid()) {
                // The cast requires the default creation extras to be a MutableCreationExtras; any
                // other type throws ClassCastException.
                viewModelHolder.extras = (androidx.lifecycle.viewmodel.MutableCreationExtras) getDefaultViewModelCreationExtras();
            }
        }
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // viewModelHolder is still null if onCreate found no GeneratedComponentManager
        // application, hence the check.
        if (viewModelHolder != null) {
            viewModelHolder.extras = null;
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
