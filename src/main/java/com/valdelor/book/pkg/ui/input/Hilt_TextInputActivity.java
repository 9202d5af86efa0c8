/*
 * Wires Hilt into BaseAppActivity for view-binding screens. A context-available listener is
 * registered at construction, and the ActivityComponentManager is built lazily and at most once.
 * onCreate pulls a ViewModelHolder from it and supplies default creation extras if the holder is
 * invalid, and onDestroy sets those extras back to null. View-model lookups go through Hilt's
 * activity factory.
 */
package com.valdelor.book.pkg.ui.input;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.valdelor.book.pkg.base.BaseAppActivity;
import com.valdelor.book.pkg.ui.settings.pages.ViewModelHolder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import di.hilt.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_TextInputActivity<VB extends ViewBinding> extends BaseAppActivity<VB>
        implements GeneratedComponentManager {
    public volatile ActivityComponentManager componentManager;

    /**
     * Guards creation of componentManager; it is held only while that field is still null.
     */
    public final Object componentManagerLock = new Object();

    public ViewModelHolder viewModelHolder;

    public boolean injected = false;

    public Hilt_TextInputActivity() {
        addOnContextAvailableListener(
                new androidx.appcompat.app.l_2(this, 12));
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
        // If the application does not implement GeneratedComponentManager, this block is skipped
        // and viewModelHolder stays null, which onDestroy checks for.
        if (getApplication() instanceof GeneratedComponentManager) {
            viewModelHolder = getComponentManager().getSavedStateHandleHolder();
            if (viewModelHolder.isInvalid()) {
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
        if (viewModelHolder != null) {
            viewModelHolder.extras = null;
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is passed in as the fallback that Hilt's activity factory wraps.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
