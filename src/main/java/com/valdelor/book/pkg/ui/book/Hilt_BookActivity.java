/*
 * Base activity that connects a book activity to Hilt dependency injection. A component manager is
 * created lazily and backs generatedComponent(), and the default view model factory is wrapped by
 * Hilt's activity factory. In onCreate, and only when the application itself is a
 * GeneratedComponentManager, the manager's holder is kept and, if it reports invalid, given the
 * default creation extras. onDestroy clears those extras again. The constructor registers a
 * context-available listener before any lifecycle call.
 */
package com.valdelor.book.pkg.ui.book;

import android.app.Activity;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.valdelor.book.pkg.base.BaseAppActivity;
import com.valdelor.book.pkg.ui.settings.pages.ViewModelHolder;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import di.hilt.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_BookActivity<VB extends ViewBinding> extends BaseAppActivity<VB> implements GeneratedComponentManager {
    /**
     * Volatile so that the unlocked null check in getComponentManager sees a fully built manager
     * published by another thread.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;
    public ViewModelHolder extrasHolder;

    public Hilt_BookActivity() {
        this.addOnContextAvailableListener(new androidx.appcompat.app.l_2(this, 2));
    }

    public final ActivityComponentManager getComponentManager() {
        if (this.componentManager == null) {
            Object obj = this.componentLock;
            synchronized (obj) {
                // Second check inside the lock stops two threads that both saw null from creating
                // two managers.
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
        // When the application is not a component manager, extrasHolder stays null and onDestroy
        // has nothing to clear.
        if (getApplication() instanceof GeneratedComponentManager) {
            ActivityComponentManager activityComponentManager = this.getComponentManager();
            ViewModelHolder viewModelHolder = activityComponentManager.getSavedStateHandleHolder();
            this.extrasHolder = viewModelHolder;
            // If isInvalid returns false, the holder's extras are left as they are.
            if (viewModelHolder.isInvalid()) {
                this.extrasHolder.extras = (androidx.lifecycle.viewmodel.MutableCreationExtras) this.getDefaultViewModelCreationExtras();
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        ViewModelHolder viewModelHolder = this.extrasHolder;
        // The null check covers activities whose onCreate skipped the holder branch.
        if (viewModelHolder != null) {
            viewModelHolder.extras = null;
        }
    }
}
