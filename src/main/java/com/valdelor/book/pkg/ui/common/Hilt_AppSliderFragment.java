/*
 * Injects an AppSliderFragment's dependencies from a Hilt component when the bottom sheet
 * attaches, and routes context, inflater and ViewModel factory through that component. On attach,
 * ensureComponentContext caches a wrapped host context, then injectFragment has the component
 * inject the subclass. getComponentManager creates the component lazily under componentLock.
 * Because the injected flag is checked, calling both onAttach overloads results in one injection.
 */
package com.valdelor.book.pkg.ui.common;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.ralnevik.common.base.BaseBottomSheetFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_AppSliderFragment<VB extends ViewBinding> extends BaseBottomSheetFragment<VB> implements GeneratedComponentManager {

    /**
     * Wrapped host context made on first attach and handed out by getContext from then on.
     */
    public ContextWrapper componentContext;
    /**
     * Captured with the wrapper; true makes getContext return the wrapper even after the host
     * context becomes null.
     */
    public boolean contextFixNeeded;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    @CallSuper
    public void onAttach(Context context) {
        // Super first, since the wrapper built next reads super.getContext().
        super.onAttach(context);
        this.ensureComponentContext();
        this.injectFragment();
    }

    @Override
    @CallSuper
    @MainThread
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentContext = this.componentContext;
        // The condition holds when no wrapper is cached or the cached one maps to this activity;
        // moving the fragment to another activity fails it.
        Preconditions.c(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureComponentContext();
        this.injectFragment();
    }

    public void injectFragment() {
        if (!this.injected) {
            // Marked before injection, so a repeated attach is a no-op here.
            this.injected = true;
            ((AppSliderFragmentInjector) this.generatedComponent()).injectAppSliderFragment((AppSliderFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        // Example: with the host context null and contextFixNeeded false, this gives null; with
        // the flag true it gives the cached wrapper.
        if (super.getContext() == null && !this.contextFixNeeded) {
            return null;
        } else {
            this.ensureComponentContext();
            return this.componentContext;
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning around a fragment-bound wrapper lets inflated views look up this fragment's
        // component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        return this.getComponentManager().generatedComponent();
    }

    public final FragmentComponentManager getComponentManager() {
        // Unlocked fast path once the manager exists; the locked recheck stops two threads from
        // both creating one.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = this.createComponentManager();
                }
            }
        }

        return this.componentManager;
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    public final void ensureComponentContext() {
        if (this.componentContext == null) {
            // Only runs while no wrapper exists, so the first host context and flag are kept.
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFixNeeded = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }

    }
}
