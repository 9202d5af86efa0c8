/*
 * Abstract activity base that lazily builds a single ActivityComponentManager, exposes its
 * component through generatedComponent() and wraps the inherited view-model factory with
 * HiltViewModelFactory. Between onCreate and onDestroy it holds a ViewModelHolder taken from that
 * manager. It refills the holder's creation extras when the holder is invalid and clears them on
 * destroy.
 */
package com.valdelor.book.pkg.ui.report;

import android.app.Activity;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.valdelor.book.pkg.base.BaseAppActivity;

import com.valdelor.book.pkg.ui.settings.pages.ViewModelHolder;

import di.hilt.ActivityComponentManager;

import app.viewmodel2.HiltViewModelFactory;

import components.GeneratedComponentContract;

import androidx.lifecycle.viewmodel.CreationExtras;

import androidx.viewbinding.ViewBinding;

public abstract class Hilt_ReportYearSimpleActivity<VB extends ViewBinding> extends BaseAppActivity<VB> implements GeneratedComponentContract {
    /**
     * Volatile and double-checked under componentLock, so concurrent callers of componentManager()
     * share a single manager.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock;
    public boolean injected;
    public ViewModelHolder viewModelHolder;

    public Hilt_ReportYearSimpleActivity() {
        this.componentLock = new Object();
        this.injected = false;
        // Registered in the constructor so the listener is in place before the activity's context
        // becomes available.
        addOnContextAvailableListener(new androidx.appcompat.app.l_2(this, 27));
    }

    public final ActivityComponentManager componentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager((Activity) this);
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
        return HiltViewModelFactory.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The holder is fetched only when the Application implements GeneratedComponentContract;
        // otherwise it stays null and onDestroy skips it.
        if (getApplication() instanceof GeneratedComponentContract) {
            this.viewModelHolder = componentManager().getSavedStateHandleHolder();
            // An invalid holder is given this activity's default creation extras.
            if (this.viewModelHolder.isInvalid()) {
                this.viewModelHolder.extras = (CreationExtras) getDefaultViewModelCreationExtras();
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        ViewModelHolder viewModelHolder = this.viewModelHolder;
        if (viewModelHolder != null) {
            viewModelHolder.extras = null;
        }
    }
}
