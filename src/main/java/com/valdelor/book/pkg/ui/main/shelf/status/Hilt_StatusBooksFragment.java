/*
 * Sets up the status books fragment for Hilt. Its first attach stores a value from the fragment
 * component's provider in the subclass's emptyHolder field. generatedComponent() makes the
 * component holder once, using a lock and two null checks. getContext() returns a lazily built
 * wrapper instead of the base context. Layout inflation and the default ViewModel factory go
 * through Hilt helpers, and the injected flag shared by both onAttach overloads limits the
 * assignment to a single run.
 */
package com.valdelor.book.pkg.ui.main.shelf.status;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.valdelor.book.pkg.base.BaseAppFragment;

import di.FragmentComponentImpl;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_StatusBooksFragment<VB extends androidx.viewbinding.ViewBinding> extends BaseAppFragment<VB> implements dagger.hilt.internal.GeneratedComponentManager {
    /**
     * Volatile so the unlocked read in generatedComponent() never sees a partly constructed holder.
     */
    public volatile FragmentComponentManager componentHolder;
    /**
     * Object locked while creating componentHolder; being final, it is the same for all threads.
     */
    public final Object componentLock = new Object();
    /**
     * Decided once, alongside the wrapper; when false, getContext() returns null for a fragment
     * without a base context.
     */
    public boolean disableGetContextFix;
    public FragmentContextWrapper componentManager;
    /**
     * Set true on the first attach, so later attaches leave emptyHolder as first assigned.
     */
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        if (this.componentHolder == null) {
            Object object = this.componentLock;
            synchronized (object) {
                // The repeated null check makes the holder creation happen once even when threads
                // contend for the lock.
                if (this.componentHolder == null) {
                    this.componentHolder = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentHolder.f();
    }

    @Override
    public final Context getContext() {
        Context context = super.getContext();
        // Returns null while there is no base context, unless disableGetContextFix allows falling
        // through to the wrapper.
        if (context == null && !this.disableGetContextFix) {
            return null;
        }
        this.initComponentManager();
        return this.componentManager;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned with a wrapper context linked to this fragment, so inflated views
        // are tied to the fragment.
        return layoutInflater.cloneInContext(dagger.hilt.android.internal.managers.ViewComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper fragmentContextWrapper = this.componentManager;
        // A first attach has no wrapper and passes; a later attach fails unless it supplies the
        // activity the wrapper was built from.
        Preconditions.checkState(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initComponentManager();
        if (!this.injected) {
            this.injected = true;
            StatusBooksEntryPoint statusBooksEntryPoint = (StatusBooksEntryPoint)this.f();
            StatusBooksFragment statusBooksFragment = (StatusBooksFragment)this;
            // Casting the entry point to FragmentComponentImpl throws ClassCastException for any
            // other type; the provider's get() result becomes emptyHolder.
            statusBooksFragment.emptyHolder = ((FragmentComponentImpl)statusBooksEntryPoint).provider.get();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Builds the wrapper without first checking, as the Activity overload does, that the
        // activity is unchanged.
        this.initComponentManager();
        if (!this.injected) {
            this.injected = true;
            StatusBooksEntryPoint statusBooksEntryPoint = (StatusBooksEntryPoint)this.f();
            StatusBooksFragment statusBooksFragment = (StatusBooksFragment)this;
            statusBooksFragment.emptyHolder = ((FragmentComponentImpl)statusBooksEntryPoint).provider.get();
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Supplies Hilt's fragment factory, built around the superclass factory, for ViewModels
        // requested through this fragment.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initComponentManager() {
        // Only the first call builds the wrapper and reads disableGetContextFix; every later call
        // returns without changes.
        if (this.componentManager == null) {
            this.componentManager = dagger.hilt.android.internal.managers.ViewComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = sh.a_2.a(super.getContext());
        }
    }
}
