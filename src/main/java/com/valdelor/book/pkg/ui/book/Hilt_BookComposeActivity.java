/*
 * Base Compose root activity that plugs a book screen into Hilt. getComponentManager builds the
 * ActivityComponentManager once, using a null check, a lock and a second null check, and
 * generatedComponent() delegates to it. View models come from Hilt's activity factory wrapped
 * around the base factory. onCreate takes the manager's holder only for an application that is a
 * GeneratedComponentManager and fills its extras when invalid. onDestroy sets those extras back to
 * null.
 */
package com.valdelor.book.pkg.ui.book;

import android.app.Activity;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.valdelor.book.pkg.base.BaseComposeRootActivity;
import com.valdelor.book.pkg.ui.settings.pages.ViewModelHolder;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import di.hilt.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_BookComposeActivity extends BaseComposeRootActivity implements GeneratedComponentManager {
    /**
     * Volatile so a manager assigned inside the lock is seen by threads taking the unlocked fast
     * path.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;
    public ViewModelHolder extrasHolder;

    public Hilt_BookComposeActivity() {
        this.addOnContextAvailableListener(new androidx.appcompat.app.l_2(this, 3));
    }

    public final ActivityComponentManager getComponentManager() {
        if (this.componentManager == null) {
            Object object = this.componentLock;
            synchronized (object) {
                // Rechecked under the lock so only the first of several racing callers builds the
                // manager.
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager((Activity)this);
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return this.getComponentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // For other applications extrasHolder remains null, which the null check in onDestroy
        // relies on.
        if (this.getApplication() instanceof GeneratedComponentManager) {
            ActivityComponentManager activityComponentManager = this.getComponentManager();
            ViewModelHolder viewModelHolder = activityComponentManager.getSavedStateHandleHolder();
            this.extrasHolder = viewModelHolder;
            if (viewModelHolder.isInvalid()) {
                this.extrasHolder.extras = (androidx.lifecycle.viewmodel.MutableCreationExtras) this.getDefaultViewModelCreationExtras();
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        ViewModelHolder viewModelHolder = this.extrasHolder;
        // Skipped when onCreate never stored a holder.
        if (viewModelHolder != null) {
            viewModelHolder.extras = null;
        }
    }
}
