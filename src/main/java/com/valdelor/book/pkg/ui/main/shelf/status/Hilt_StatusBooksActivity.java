/*
 * Abstract base for a book selector activity that sets up injection state around the activity's
 * lifecycle. One ActivityComponentManager is built on first use and backs generatedComponent().
 * The ViewModel factory wraps the superclass default through HiltViewModelFactory. onCreate
 * fetches a ViewModelHolder from the manager and may hand it the default creation extras, which
 * onDestroy clears again, so the extras stay with the holder only between those two callbacks.
 */
package com.valdelor.book.pkg.ui.main.shelf.status;

import android.app.Activity;
import android.os.Bundle;

import androidx.appcompat.app.l_2;
import androidx.lifecycle.ViewModelProvider;

import com.valdelor.book.pkg.ui.selector.BaseBookSelectorActivity;
import com.valdelor.book.pkg.ui.settings.pages.ViewModelHolder;

import app.viewmodel2.HiltViewModelFactory;

import di.hilt.ActivityComponentManager;

import mi.GeneratedComponentContract;

import androidx.lifecycle.viewmodel.CreationExtras;

import androidx.viewbinding.ViewBinding;

public abstract class Hilt_StatusBooksActivity<VB extends ViewBinding> extends BaseBookSelectorActivity<VB> implements GeneratedComponentContract {

    public ViewModelHolder viewModelHolder;
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public Hilt_StatusBooksActivity() {
        // Registered in the constructor, before the activity has a context, so the listener is
        // already in place when the first context arrives.
        addOnContextAvailableListener(new l_2(this, 17));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return HiltViewModelFactory.createDefaultViewModelProviderFactory(
                /* owner = */ this,
                super.getDefaultViewModelProviderFactory());
    }

    public final ActivityComponentManager componentManager() {
        // Double-checked locking: the volatile field lets later calls skip the lock, and the
        // second check under componentLock stops two threads that both saw null from each building
        // a manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager((Activity) this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public final void onCreate(Bundle b) {
        super.onCreate(b);
        // When the application does not implement GeneratedComponentContract, viewModelHolder
        // stays null, and onDestroy's null check then skips the clearing.
        if (getApplication() instanceof GeneratedComponentContract) {
            viewModelHolder = componentManager().viewModelHolder();
            // The holder only takes the default creation extras while it is ready for them.
            if (viewModelHolder.isReady()) {
                viewModelHolder.creationExtras = (CreationExtras) getDefaultViewModelCreationExtras();
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        ViewModelHolder holder = viewModelHolder;
        if (holder != null) {
            holder.creationExtras = null;
        }
    }
}
