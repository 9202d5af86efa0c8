/*
 * Base activity that connects the reminder screen to Hilt. The activity component manager is
 * created on first request and reused. Default ViewModel creation is routed through Hilt's
 * activity factory on top of the superclass factory. onCreate passes the activity's default
 * creation extras to an object obtained from the manager, and onDestroy removes them again, so the
 * two calls form a pair.
 */
package com.valdelor.book.pkg.ui.reminder;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.valdelor.book.pkg.base.BaseAppActivity;
import com.valdelor.book.pkg.ui.reading.record.InjectOnContextListener;

import df.m_2;

import u3.d_2;

public abstract class Hilt_ReminderActivity<VB extends androidx.viewbinding.ViewBinding> extends BaseAppActivity<VB> implements dagger.hilt.internal.GeneratedComponentManager {
    /**
     * Assigned in onCreate only when the application implements GeneratedComponentManager. If it
     * is still null, onDestroy skips clearing.
     */
    public m_2 extrasHolder;
    public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public Hilt_ReminderActivity() {
        // Added in the constructor so the listener is registered before the activity's Context is
        // available during creation.
        addOnContextAvailableListener(new InjectOnContextListener(this, 17));
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    // Double-checked locking so the manager is created only once.
    public final dagger.hilt.android.internal.managers.ActivityComponentManager getComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is wrapped as Hilt's delegate, not dropped.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Because of the short-circuit, a non-Hilt application never creates the manager here. The
        // extras are stored only when L() is also true.
        if ((getApplication() instanceof dagger.hilt.internal.GeneratedComponentManager) && (extrasHolder = getComponentManager().b()).L()) {
            extrasHolder.b = (d_2) getDefaultViewModelCreationExtras();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        m_2 extrasHolder2 = extrasHolder;
        // Reads the field once into a local before clearing, after super.onDestroy() has finished.
        if (extrasHolder2 != null) {
            extrasHolder2.b = null;
        }
    }
}
