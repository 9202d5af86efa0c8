/*
 * Base activity that wires Hilt into BaseAppActivity. It lazily creates one
 * ActivityComponentManager per activity and routes the default ViewModel factory through Hilt.
 * When the application is itself a Hilt component manager, onCreate fetches a ViewModelHolder and
 * gives it the default creation extras if it asks for them, and onDestroy clears those extras
 * again.
 */
package com.valdelor.book.ui.search;

import android.app.Activity;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider.Factory;

import com.valdelor.book.pkg.base.BaseAppActivity;
import com.valdelor.book.pkg.ui.settings.pages.ViewModelHolder;

public abstract class Hilt_SearchRemoteActivity<VB extends androidx.viewbinding.ViewBinding> extends BaseAppActivity<VB> implements dagger.hilt.internal.GeneratedComponentManager {
    public ViewModelHolder settingsViewModel;
    public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public Hilt_SearchRemoteActivity() {
        // Registers, from the constructor, a context-available listener built from this activity
        // and 28, so the listener is in place before any context arrives.
        addOnContextAvailableListener(new androidx.appcompat.app.l_2(this, 28));
    }

    public final dagger.hilt.android.internal.managers.ActivityComponentManager getComponentManager() {
        // Double-checked locking: componentManager is volatile, so the unlocked read sees a fully
        // built manager, and the second check under componentLock stops two threads from each
        // creating one.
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
        return getComponentManager().generatedComponent();
    }

    @Override
    public final Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Skipped when the application is not a Hilt component manager, which leaves
        // settingsViewModel null; onDestroy checks for that case.
        if (getApplication() instanceof dagger.hilt.internal.GeneratedComponentManager) {
            this.settingsViewModel = getComponentManager().b();
            ViewModelHolder holder = this.settingsViewModel;
            if (holder.needsExtras()) {
                holder.extras = (androidx.lifecycle.viewmodel.MutableCreationExtras) getDefaultViewModelCreationExtras();
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        ViewModelHolder holder = this.settingsViewModel;
        if (holder != null) {
            holder.extras = null;
        }
    }
}
