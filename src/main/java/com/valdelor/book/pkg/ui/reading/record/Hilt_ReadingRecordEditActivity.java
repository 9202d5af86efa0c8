/*
 * Base activity for the reading-record edit screen that links it to its dependency component. It
 * creates the ActivityComponentManager lazily and only once, and uses it both for
 * generatedComponent and for the view-model holder. It decorates the default view-model factory.
 * Creation extras are handed to the holder in onCreate when the application implements
 * GeneratedComponentContract, and removed in onDestroy.
 */
package com.valdelor.book.pkg.ui.reading.record;

import android.app.Activity;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.valdelor.book.pkg.base.BaseAppActivity;
import com.valdelor.book.pkg.ui.settings.pages.ViewModelHolder;

import creationextras.ViewModelCreationExtras;
import hiltinternal.GeneratedComponentContract;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import di.hilt.ActivityComponentManager;
import androidx.viewbinding.ViewBinding;

public abstract class Hilt_ReadingRecordEditActivity<VB extends ViewBinding> extends BaseAppActivity<VB> implements GeneratedComponentContract {
    /**
     * Volatile because it is first read outside the lock in getComponentManager.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;
    public ViewModelHolder savedStateHolder;

    public Hilt_ReadingRecordEditActivity() {
        // Set up in the constructor so the listener is registered before the context exists.
        addOnContextAvailableListener(new androidx.appcompat.app.l_2(this, 26));
    }

    public final ActivityComponentManager getComponentManager() {
        // The unlocked check makes repeat calls cheap, and the locked re-check prevents a second
        // manager when two threads race.
        if (componentManager == null) {
            Object lock = componentLock;
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager((Activity) this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Applications that are not GeneratedComponentContract skip this, leaving savedStateHolder
        // null.
        if (this.getApplication() instanceof GeneratedComponentContract) {
            savedStateHolder = getComponentManager().viewModelHolder();
            if (savedStateHolder.needsCreationExtras()) {
                savedStateHolder.creationExtras = (ViewModelCreationExtras) getDefaultViewModelCreationExtras();
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        ViewModelHolder holder = savedStateHolder;
        // Prevents a failure when no holder was obtained, and otherwise releases the extras tied
        // to this activity.
        if (holder != null) {
            holder.creationExtras = null;
        }
    }
}
