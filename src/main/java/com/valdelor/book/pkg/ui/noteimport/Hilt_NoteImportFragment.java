/*
 * Base Compose fragment that gives itself a Hilt context wrapper and looks up its fragment
 * component once per instance. On attach it first builds the wrapper from the host context, then
 * fetches the component as a NoteImportFragmentInjector. Both the layout inflater and getContext()
 * hand out that wrapper instead of the raw host context. ViewModels are created through Hilt's
 * fragment factory, which wraps the superclass one.
 */
package com.valdelor.book.pkg.ui.noteimport;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.valdelor.book.pkg.base.BaseComposeFragment;

import injection.NoteImportFragmentInjector;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import dagger.hilt.internal.Preconditions;

public abstract class Hilt_NoteImportFragment extends BaseComposeFragment implements dagger.hilt.internal.GeneratedComponentManager {
    public volatile FragmentComponentManager componentManager;
    /**
     * Set once by ensureComponentContext() and never reset in this class. After a detach,
     * getContext() may therefore return this same wrapper.
     */
    public FragmentContextWrapper componentContext;
    /**
     * Computed from the host context in the same step that creates componentContext. getContext()
     * consults it only when the fragment has no host context.
     */
    public boolean disableGetContextFix;
    public final Object componentLock = new Object();
    /**
     * Shared by both onAttach overloads so the component lookup runs at most once per instance,
     * even across repeated attaches.
     */
    public boolean injected = false;

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // The volatile field and the lock make concurrent callers of generatedComponent() share a single manager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.i();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning into the wrapper means views inflated through this inflater get a context tied
        // to this fragment, not the host's plain context.
        return layoutInflater.cloneInContext(dagger.hilt.android.internal.managers.ViewComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // The wrapper is built before the component lookup, so either overload leaves the fragment
        // in the same state whichever one runs first.
        ensureComponentContext();
        if (!injected) {
            injected = true;
            // Nothing is injected into this fragment; the component is only checked.
            NoteImportFragmentInjector injector = (NoteImportFragmentInjector) generatedComponent();
            // The cast throws ClassCastException unless this instance is a NoteImportFragment, so
            // that subclass is the only valid one.
            NoteImportFragment fragment = (NoteImportFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper contextWrapper = this.componentContext;
        // On the first attach componentContext is null and the check passes. On a later attach,
        // the wrapper's activity must be the same object as the new activity, or
        // IllegalStateException is thrown.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        // If both overloads run for one attach, the second finds injected already true and skips
        // the lookup.
        if (!injected) {
            injected = true;
            NoteImportFragmentInjector injector = (NoteImportFragmentInjector) generatedComponent();
            NoteImportFragment fragment = (NoteImportFragment) this;
            injector.getClass();
        }
    }

    public final void ensureComponentContext() {
        // Only the first call reads the host context. Later calls keep the wrapper and flag
        // computed then, even if the host has changed.
        if (this.componentContext == null) {
            this.componentContext = dagger.hilt.android.internal.managers.ViewComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = mh.a_2.a(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Example: after a detach, super.getContext() is null. With the flag false the result is
        // null; with it true, the stored wrapper is returned instead.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        ensureComponentContext();
        return this.componentContext;
    }
}
