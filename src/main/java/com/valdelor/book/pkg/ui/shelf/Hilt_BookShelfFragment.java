/*
 * Connects a view-binding fragment to Hilt injection. On attach, a component-aware context wrapper
 * is created once, then the concrete BookShelfFragment is injected once through the injector
 * interface of a lazily built FragmentComponentManager. getContext hands out that wrapper. The
 * inflater and the default view-model factory are both routed through Hilt helpers.
 */
package com.valdelor.book.pkg.ui.shelf;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.evdavex.mojito.base.BaseVBFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import di.ComponentProvider;
import dagger.hilt.internal.Preconditions;
import di.ContextUnwrapper;

public abstract class Hilt_BookShelfFragment<VB extends ViewBinding> extends BaseVBFragment<VB> implements ComponentProvider {

    /**
     * Built from the host context on the first attach or getContext call; nothing here resets it,
     * so a reattach reuses the first wrapper.
     */
    public ContextWrapper contextWrapper;
    /**
     * When true, getContext still returns the wrapper even though the superclass context is null.
     */
    public boolean contextFixNeeded;

    /**
     * Volatile so the lock-free first read in componentManager() never sees a half-built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Guards inject so that either onAttach overload, or both, performs injection only once.
     */
    public boolean injected = false;

    @CallSuper
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        inject();
    }

    @CallSuper
    @MainThread
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrappedContext = contextWrapper;
        // A first attach passes because no wrapper exists yet; a later attach from a different
        // activity than the wrapper's own fails here instead of reusing a stale context.
        Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
                "onAttach called multiple times with different Context! " +
                        "Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }

    /**
     * Private, so only this class can trigger creation; the null check means the fix flag is read
     * only once, together with the wrapper.
     */
    private void initContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixNeeded = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    /**
     * Only threads that see null take the lock, and the second null check inside keeps the manager
     * a single instance.
     */
    public final FragmentComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public void inject() {
        if (!injected) {
            // The flag is set before the injector call, so a repeated or reentrant call does
            // nothing.
            injected = true;
            ((BookShelfFragmentInjector)generatedComponent())
                    .inject((BookShelfFragment) ContextUnwrapper.unwrap(this));
        }
    }

    // Null while detached, unless the get-context fix is disabled.
    @Override
    public Context getContext() {
        if (super.getContext() == null && !contextFixNeeded) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory receives the superclass default as its delegate.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The clone carries a component-aware wrapper around the inflater, so views inflated from
        // it can reach the fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

}
