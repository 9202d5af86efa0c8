/*
 * Supplies Hilt injection for the book list fragment. Attaching builds a context wrapper bound to
 * this fragment, then injects the concrete subclass once through the component from a lazily
 * created FragmentComponentManager. getContext returns that wrapper, and onGetLayoutInflater
 * returns an inflater cloned into a fragment-bound wrapper, so lookups and views resolve against
 * this fragment's component. View models come from a Hilt-wrapped factory.
 */
package com.valdelor.book.pkg.ui.shelf.list;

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

import hiltinternal.ComponentProvider;
import dagger.hilt.internal.Preconditions;
import hiltinternal.ContextUnwrapper;

public abstract class Hilt_BookListFragment<VB extends ViewBinding> extends BaseVBFragment<VB> implements ComponentProvider {
    /**
     * Created once per instance from the host context; onAttach(Activity) checks a new activity
     * against it.
     */
    public ContextWrapper contextWrapper;
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;
    /**
     * Holds the flag value read when the wrapper was built; when true, getContext returns the
     * wrapper even after the host context is gone.
     */
    public boolean needsContextFix;

    /**
     * The null check makes this idempotent, so both onAttach overloads and getContext can call it
     * freely.
     */
    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.needsContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    @CallSuper
    public void onAttach(Context context) {
        // The superclass must attach before the wrapper is built, because the wrapper takes
        // super.getContext().
        super.onAttach(context);
        initContextWrapper();
        inject();
    }

    @Override
    @CallSuper
    @MainThread
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Reattaching to the same activity passes; a wrapper that unwraps to a different activity
        // fails the state check before any new work is done.
        Preconditions.checkState(this.contextWrapper == null || FragmentComponentManager.findActivity(this.contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        // Returns at once if an earlier attach callback already injected.
        inject();
    }

    // Lazily creates the component manager using double-checked locking.
    public final FragmentComponentManager getComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    // Injects the fragment only once.
    public void inject() {
        // The injected flag is set first, so a second call, from either attach overload, skips the
        // component lookup.
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((BookListFragmentComponent) generatedComponent()).injectBookListFragment((BookListFragment) ContextUnwrapper.unsafeCast(this));
    }

    @Override
    public Context getContext() {
        // Returns null before the first attach, since needsContextFix is still false then;
        // afterwards the flag decides whether a null host context still yields the wrapper.
        if (super.getContext() == null && !this.needsContextFix) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory serves the view models it provides and falls back to the superclass
        // factory for the rest.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater parentInflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning keeps the parent inflater's setup while swapping in a wrapper that carries this
        // fragment, so inflated views can reach its component.
        return parentInflater.cloneInContext(FragmentComponentManager.createContextWrapper(parentInflater, this));
    }
}
