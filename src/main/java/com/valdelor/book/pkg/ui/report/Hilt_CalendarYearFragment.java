/*
 * Abstract BaseAppFragment subclass that CalendarYearFragment extends to get its Hilt component,
 * context wrapper and view-model factory. On first attach it builds a FragmentContextWrapper over
 * the host context, and it creates a FragmentComponentManager lazily. The component is cast to
 * ReportSelectionListener once per instance, guarded by the injected flag. getContext() and the
 * layout inflater hand out fragment-bound wrappers, and the default view-model factory is wrapped
 * by HiltViewModelFactory.
 */
package com.valdelor.book.pkg.ui.report;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.valdelor.book.pkg.base.BaseAppFragment;

import di.hilt.FragmentComponentManager;

import di.hilt.FragmentContextWrapper;

import app.fragment.FragmentFlags;

import app.viewmodel2.HiltViewModelFactory;

import components.GeneratedComponentContract;

import dagger.hilt.internal.Preconditions;

import androidx.viewbinding.ViewBinding;

public abstract class Hilt_CalendarYearFragment<VB extends ViewBinding> extends BaseAppFragment<VB> implements GeneratedComponentContract {
    public FragmentContextWrapper componentManager;
    public boolean contextAvailable;
    /**
     * Volatile so the unlocked null test in generatedComponent() never sees a partly built
     * manager; the second test under componentLock stops two threads from building two.
     */
    public volatile FragmentComponentManager component;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        // super.onAttach(Context) calls onAttach(Activity) when the host has an activity, so the
        // lookup has usually run there already and this flag skips it.
        if (!this.injected) {
            this.injected = true;
            // The component is resolved, but nothing is injected into this fragment.
            ReportSelectionListener listener = (ReportSelectionListener) generatedComponent();
            CalendarYearFragment fragment = (CalendarYearFragment) this;
            listener.getClass();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper contextWrapper = this.componentManager;
        // On a first attach the wrapper is still null and this passes; on a later attach it throws
        // IllegalStateException unless the wrapper's activity is this same one.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        if (!this.injected) {
            this.injected = true;
            ReportSelectionListener listener = (ReportSelectionListener) generatedComponent();
            CalendarYearFragment fragment = (CalendarYearFragment) this;
            listener.getClass();
        }
    }

    public final void ensureComponentManager() {
        if (this.componentManager == null) {
            this.componentManager = new FragmentContextWrapper(super.getContext(), this);
            this.contextAvailable = FragmentFlags.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        if (this.component == null) {
            synchronized (this.componentLock) {
                if (this.component == null) {
                    this.component = new FragmentComponentManager(this);
                }
            }
        }
        return this.component.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Returns null only when the host context is null and the flag is false; otherwise it
        // builds the wrapper on demand and returns it.
        if (super.getContext() == null && !this.contextAvailable) {
            return null;
        }
        ensureComponentManager();
        return this.componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return HiltViewModelFactory.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater parentInflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through the cloned inflater get a fragment-bound wrapper as their context
        // instead of the parent inflater's context.
        return parentInflater.cloneInContext(new FragmentContextWrapper(parentInflater, this));
    }
}
