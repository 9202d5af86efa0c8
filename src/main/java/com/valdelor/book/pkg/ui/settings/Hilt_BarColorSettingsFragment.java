/*
 * Hilt-style base for BarColorSettingsFragment. It wraps the fragment's context in a
 * FragmentContextWrapper and lazily builds a single FragmentComponentManager. It routes view-model
 * creation and layout inflation through them. Both onAttach variants call inject first so the
 * wrapper exists, then set the injected flag so the component is fetched only on the first attach.
 * After that, getContext and onGetLayoutInflater hand out wrapped contexts instead of the raw one.
 */
package com.valdelor.book.pkg.ui.settings;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider.Factory;

import com.valdelor.book.pkg.base.BaseAppFragment;

import app.fragment.FragmentFlags;
import app.viewmodel2.HiltViewModelFactory;
import component.GeneratedComponentContract;
import dagger.hilt.internal.Preconditions;
import di.hilt.FragmentComponentManager;
import di.hilt.FragmentContextWrapper;
import androidx.viewbinding.ViewBinding;

public abstract class Hilt_BarColorSettingsFragment<VB extends ViewBinding> extends BaseAppFragment<VB> implements GeneratedComponentContract {
    public FragmentContextWrapper componentManager;
    /**
     * Read from FragmentFlags when the wrapper is created. When true, getContext keeps returning
     * the wrapper even after the base context is gone.
     */
    public boolean disableGetContext;
    /**
     * volatile so the unlocked null check in generatedComponent sees a fully built manager from
     * another thread.
     */
    public volatile FragmentComponentManager generatedComponent;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        inject();
        if (!injected) {
            injected = true;
            BarColorSettingsEntryPoint entryPoint = ((BarColorSettingsEntryPoint) generatedComponent());
            BarColorSettingsFragment fragment = ((BarColorSettingsFragment) this);
            entryPoint.getClass();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper manager = componentManager;
        // A retained fragment re-attached to a new activity would keep a wrapper around the old
        // one. So a later attach must unwrap to the same activity, or checkState throws with this
        // message.
        Preconditions.checkState(manager == null || FragmentComponentManager.unwrapContext(manager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        inject();
        if (!injected) {
            injected = true;
            BarColorSettingsEntryPoint entryPoint = ((BarColorSettingsEntryPoint) generatedComponent());
            BarColorSettingsFragment fragment = ((BarColorSettingsFragment) this);
            entryPoint.getClass();
        }
    }

    /**
     * Creates the wrapper and reads the flag only when no wrapper exists yet. Later calls,
     * including those from getContext, keep the first wrapper.
     */
    public final void inject() {
        if (componentManager == null) {
            Context context = super.getContext();
            componentManager = new FragmentContextWrapper(context, this);
            disableGetContext = FragmentFlags.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking. The first check avoids locking once the manager exists, and the
        // second stops two threads that both saw null from each creating one.
        if (generatedComponent == null) {
            synchronized (componentManagerLock) {
                if (generatedComponent == null) {
                    generatedComponent = new FragmentComponentManager(this);
                }
            }
        }
        return generatedComponent.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // With no base context, before attach or after detach, and the flag not set, this reports
        // no context rather than a stale wrapper.
        if (super.getContext() == null && !disableGetContext) {
            return null;
        }
        inject();
        return componentManager;
    }

    @Override
    public final Factory getDefaultViewModelProviderFactory() {
        return HiltViewModelFactory.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(new FragmentContextWrapper(inflater, this));
    }
}
