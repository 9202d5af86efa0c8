/*
 * Hooks a view-binding fragment into Hilt injection. Either onAttach overload creates a
 * component-aware wrapper of the host context, then injects the concrete BookShelfListFragment
 * once through the injector interface from a lazily made FragmentComponentManager. getContext
 * exposes that wrapper. The layout inflater and default view-model factory are routed through Hilt
 * helpers so inflated views and view models can use the component.
 */
package com.valdelor.book.pkg.ui.shelf.books;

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
import di.ContextUnwrapper;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_BookShelfListFragment<VB extends ViewBinding> extends BaseVBFragment<VB> implements ComponentProvider {

    /**
     * Created on the first attach or getContext call and never reset here; onAttach(Activity)
     * checks that its activity still matches the host.
     */
    public ContextWrapper contextWrapper;
    /**
     * When true, getContext still returns the wrapper after the superclass context has gone null.
     */
    public boolean contextFixNeeded;
    /**
     * Volatile so the first null check in componentManager(), made without the lock, sees a
     * complete manager.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentManagerLock = new Object();
    /**
     * Prevents double injection when both onAttach overloads run for the same attach.
     */
    public boolean injected = false;

    public Hilt_BookShelfListFragment() {
        // Only runs superclass setup; injection is left for attach.
        super();
    }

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
        // The check only fails when an existing wrapper's activity differs from the one now
        // attaching, such as a retained instance on a recreated activity.
        Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
                "onAttach called multiple times with different Context! " +
                        "Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }

    public final void initContextWrapper() {
        if (contextWrapper == null) {
            // Captures the wrapper and the fix flag from the same host context, and only on the
            // first call.
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixNeeded = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * The lock is entered only while the field is null, and the second null check inside stops
     * concurrent callers from each building a manager.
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

    public void inject() {
        // The flag is raised before the injector call, so later or reentrant calls return
        // immediately.
        if (!injected) {
            injected = true;
            ((BookShelfListFragmentInjector)generatedComponent())
                    .inject((BookShelfListFragment) ContextUnwrapper.unwrap(this));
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
        // Hilt's fragment factory receives the superclass default factory as its delegate.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The cloned inflater carries a fresh component-aware wrapper, so views inflated through
        // it see that wrapper instead of the bare host context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

}
