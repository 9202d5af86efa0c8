/*
 * Prepares the source books fragment for Hilt; on its first attach it fills the subclass's
 * emptyHolder from the fragment component. generatedComponent() builds the component holder once
 * using double-checked locking. initComponentManager() builds one context wrapper, which
 * getContext() hands out in place of the base context. The inflater and default ViewModel factory
 * are swapped for Hilt-aware ones, and because both onAttach overloads share the injected flag,
 * emptyHolder is assigned only by whichever runs first.
 */
package com.valdelor.book.pkg.ui.main.shelf.source;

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

public abstract class Hilt_SourceBooksFragment<VB extends androidx.viewbinding.ViewBinding> extends BaseAppFragment<VB> implements dagger.hilt.internal.GeneratedComponentManager {
    /**
     * Volatile, because generatedComponent() reads it outside the lock and must not see a half-built holder.
     */
    public volatile FragmentComponentManager componentHolder;
    /**
     * Lock object for the one-time creation of componentHolder.
     */
    public final Object componentLock = new Object();
    public boolean disableGetContextFix;
    /**
     * Context wrapper that is reused after its first build; onAttach(Activity) checks it against a
     * newly given activity.
     */
    public FragmentContextWrapper componentManager;
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        if (this.componentHolder == null) {
            Object object = this.componentLock;
            synchronized (object) {
                // Rechecked inside the lock because another thread may have created the holder
                // while this one waited.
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
        // With no base context, returns null rather than the wrapper unless disableGetContextFix
        // is true.
        if (context == null && !this.disableGetContextFix) {
            return null;
        }
        this.initComponentManager();
        return this.componentManager;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned onto a context wrapper tied to this fragment, so views inflated
        // here are bound to it.
        return layoutInflater.cloneInContext(dagger.hilt.android.internal.managers.ViewComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper fragmentContextWrapper = this.componentManager;
        // Fails when the fragment is attached to an activity other than the one its existing
        // wrapper was built from.
        Preconditions.checkState(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initComponentManager();
        // The flag is set before the component lookup, so a later attach skips the assignment even
        // if that lookup threw.
        if (!this.injected) {
            this.injected = true;
            SourceBooksEntryPoint sourceBooksEntryPoint = (SourceBooksEntryPoint)this.f();
            SourceBooksFragment sourceBooksFragment = (SourceBooksFragment)this;
            // Throws ClassCastException unless the entry point object is a FragmentComponentImpl;
            // provider.get() supplies the value stored in emptyHolder.
            sourceBooksFragment.emptyHolder = ((FragmentComponentImpl)sourceBooksEntryPoint).provider.get();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Builds the wrapper without the activity check done in the Activity overload.
        this.initComponentManager();
        if (!this.injected) {
            this.injected = true;
            SourceBooksEntryPoint sourceBooksEntryPoint = (SourceBooksEntryPoint)this.f();
            SourceBooksFragment sourceBooksFragment = (SourceBooksFragment)this;
            sourceBooksFragment.emptyHolder = ((FragmentComponentImpl)sourceBooksEntryPoint).provider.get();
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initComponentManager() {
        // Both fields are set only on the first call; later calls leave them unchanged.
        if (this.componentManager == null) {
            this.componentManager = dagger.hilt.android.internal.managers.ViewComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = sh.a_2.a(super.getContext());
        }
    }
}
