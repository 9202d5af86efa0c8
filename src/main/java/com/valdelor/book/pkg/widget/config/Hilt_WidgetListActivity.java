/*
 * Activity base that sets up Hilt for a view-binding screen. It lazily owns one
 * ActivityComponentManager and routes the default ViewModel factory through Hilt. During onCreate
 * it fetches a ViewModelHolder whose creation extras are held only until onDestroy.
 */
package com.valdelor.book.pkg.widget.config;

import android.app.Activity;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.valdelor.book.pkg.base.BaseAppActivity;
import com.valdelor.book.pkg.ui.settings.pages.ViewModelHolder;
import com.valdelor.book.pkg.ui.share.note.ContextAvailableDispatcher;

public abstract class Hilt_WidgetListActivity<VB extends androidx.viewbinding.ViewBinding> extends BaseAppActivity<VB> implements dagger.hilt.internal.GeneratedComponentManager {
    public ViewModelHolder settingsHolder;
    /**
     * Volatile so that the unlocked null check in componentManager sees a manager published by
     * another thread.
     */
    public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public Hilt_WidgetListActivity() {
        addOnContextAvailableListener(new ContextAvailableDispatcher(this, 3));
    }

    public final dagger.hilt.android.internal.managers.ActivityComponentManager componentManager() {
        // Double-checked locking: the unlocked check keeps later calls cheap, and the locked
        // recheck ensures only one manager is built per activity.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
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
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's activity factory wraps the superclass factory passed in here.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // This runs only with an application that is itself a component manager; otherwise
        // settingsHolder stays null.
        if (getApplication() instanceof dagger.hilt.internal.GeneratedComponentManager) {
            ViewModelHolder createViewModelHolder = componentManager().b();
            this.settingsHolder = createViewModelHolder;
            if (createViewModelHolder.isEnabled()) {
                // The cast requires getDefaultViewModelCreationExtras to return a
                // MutableCreationExtras; any other type throws ClassCastException.
                this.settingsHolder.extras = (androidx.lifecycle.viewmodel.MutableCreationExtras) getDefaultViewModelCreationExtras();
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        ViewModelHolder viewModelHolder = this.settingsHolder;
        // The null check covers the case where onCreate skipped the holder setup.
        if (viewModelHolder != null) {
            viewModelHolder.extras = null;
        }
    }
}
