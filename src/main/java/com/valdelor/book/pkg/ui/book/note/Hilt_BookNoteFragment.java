/*
 * Base fragment that gives BookNoteFragment a lazily built dependency component and a wrapped
 * context. Both onAttach overloads set up the context wrapper first and then fetch the component,
 * guarded by the injected flag. getContext, onGetLayoutInflater and the view model factory all
 * rely on the same component machinery. initComponentManager must run before the wrapper is used,
 * and getContext calls it on demand.
 */
package com.valdelor.book.pkg.ui.book.note;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider.Factory;

import com.valdelor.book.pkg.base.BaseAppFragment;

import component.GeneratedComponentContract;
import dagger.hilt.internal.Preconditions;
import app.fragment.FragmentFlags;
import di.hilt.FragmentComponentManager;
import di.hilt.FragmentContextWrapper;
import androidx.viewbinding.ViewBinding;
import app.viewmodel2.HiltViewModelFactory;

public abstract class Hilt_BookNoteFragment<VB extends ViewBinding> extends BaseAppFragment<VB> implements GeneratedComponentContract {
    public FragmentContextWrapper componentManager;
    public volatile FragmentComponentManager generatedComponentHolder;
    public boolean contextInjected;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentManager();
        // The injected flag makes the component lookup run at most once per instance, even when
        // both onAttach overloads are called.
        if (!this.injected) {
            this.injected = true;
            BookNoteComponent injector = (BookNoteComponent) generatedComponent();
            BookNoteFragment fragment = (BookNoteFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper fragmentContextWrapper = this.componentManager;
        // Fails if a wrapper already exists around a different activity, which is the case when
        // the same fragment instance is attached again to a new activity.
        Preconditions.checkState(fragmentContextWrapper == null || FragmentComponentManager.unwrapContext(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentManager();
        if (!this.injected) {
            this.injected = true;
            BookNoteComponent injector = (BookNoteComponent) generatedComponent();
            BookNoteFragment fragment = (BookNoteFragment) this;
            injector.getClass();
        }
    }

    public final void initComponentManager() {
        // The wrapper is created only once. contextInjected records the FragmentFlags setting so
        // that getContext knows whether to hand out the wrapper when the base context is null.
        if (this.componentManager == null) {
            Context context = super.getContext();
            this.componentManager = new FragmentContextWrapper(context, this);
            this.contextInjected = FragmentFlags.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // component.GeneratedComponentContract
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field lets later callers skip the lock, and the
        // second null check under componentLock stops two threads from each building a
        // FragmentComponentManager.
        if (this.generatedComponentHolder == null) {
            synchronized (this.componentLock) {
                if (this.generatedComponentHolder == null) {
                    this.generatedComponentHolder = new FragmentComponentManager(this);
                }
            }
        }
        return this.generatedComponentHolder.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // With no base context and contextInjected false this returns null; otherwise it returns
        // the wrapper, creating it first if needed.
        if (super.getContext() == null && !this.contextInjected) {
            return null;
        }
        initComponentManager();
        return this.componentManager;
    }

    @Override
    public final Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so view models created for this fragment go through
        // HiltViewModelFactory.
        return HiltViewModelFactory.createFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned with a FragmentContextWrapper built from the inflater and this
        // fragment, so views inflated through it get that wrapper as their context.
        return onGetLayoutInflater.cloneInContext(new FragmentContextWrapper(onGetLayoutInflater, this));
    }
}
