/*
 * Provides a base view-binding activity for the year calendar that connects a Hilt activity
 * component. The component manager is created lazily with double-checked locking, and the default
 * view-model factory is wrapped so Hilt can build view models. onCreate hands creation extras to
 * the injected ViewModelHolder, and onDestroy clears them.
 */
package com.valdelor.book.pkg.ui.calendar;

import android.app.Activity;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider.Factory;

import com.valdelor.book.pkg.base.BaseAppActivity;
import com.valdelor.book.pkg.ui.settings.pages.ViewModelHolder;

public abstract class Hilt_YearCalendarActivity<VB extends androidx.viewbinding.ViewBinding> extends BaseAppActivity<VB> implements dagger.hilt.internal.GeneratedComponentManager {
    public ViewModelHolder injectedHelper;
    /**
     * volatile so that a manager built by one thread is fully visible to others during the
     * double-checked lookup below.
     */
    public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public Hilt_YearCalendarActivity() {
        // Registered in the constructor so the listener exists before the activity's context
        // becomes available.
        addOnContextAvailableListener(new androidx.appcompat.app.l_2(this, 7));
    }

    // Lazily created with double-checked locking
    public final dagger.hilt.android.internal.managers.ActivityComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.ActivityComponentManager((Activity) this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final Factory getDefaultViewModelProviderFactory() {
        // Hilt builds the view models it knows about, and the superclass factory is kept as the
        // fallback for all others.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The helper is obtained only when the application itself is a Hilt component manager;
        // otherwise injectedHelper stays null, which onDestroy checks.
        if (getApplication() instanceof dagger.hilt.internal.GeneratedComponentManager) {
            injectedHelper = componentManager().b();
            // Extras are stored only when the helper asks for them, and they are cast to
            // MutableCreationExtras, so the activity's default extras must be of that type.
            if (injectedHelper.isCreationExtrasNeeded()) {
                injectedHelper.creationExtras = (androidx.lifecycle.viewmodel.MutableCreationExtras) getDefaultViewModelCreationExtras();
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (injectedHelper != null) {
            // Clears the extras after destruction so the helper holds no reference tied to this
            // activity; the null check covers the path where onCreate skipped injection.
            injectedHelper.creationExtras = null;
        }
    }
}
