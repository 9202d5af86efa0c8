/*
 * Hilt base class that wires dependency injection into AttachBookFragment's lifecycle. Either
 * onAttach overload first wraps the context in a FragmentContextWrapper. Then, once per instance,
 * it obtains the fragment component through a lazily created FragmentComponentManager and copies
 * emptyHolder from its singleton component into the subclass. getContext and onGetLayoutInflater
 * hand out wrapped contexts, so the fragment and its inflated views resolve through the component.
 * The default ViewModel factory is routed through Hilt's fragment factory.
 */
package com.valdelor.book.pkg.ui.attach;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.valdelor.book.pkg.base.BaseAppDialogFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import di.hilt.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import di.FragmentComponentImpl;

public abstract class Hilt_AttachBookFragment<VB extends ViewBinding> extends BaseAppDialogFragment<VB> implements GeneratedComponentManager {
    /**
     * Context wrapper made on the first attach and returned by getContext afterwards; it stays
     * null until ensureContextWrapper runs.
     */
    public ViewComponentManager.FragmentContextWrapper componentManager;
    public final Object componentLock = new Object();
    /**
     * Read from FragmentGetContextFix when the wrapper is made. When true, getContext still
     * returns the wrapper after the base context is gone.
     */
    public boolean fragmentContextFlag;
    /**
     * Volatile so the double-checked creation in generatedComponent publishes a fully built
     * manager to other threads.
     */
    public volatile FragmentComponentManager generatedComponentManager;
    /**
     * Makes injection happen on the first attach only, even when both onAttach overloads run.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {

        super.onAttach(context);
        ensureContextWrapper();
        // Later attaches skip this block and keep the emptyHolder value assigned the first time.
        if (!this.injected) {
            this.injected = true;
            ((AttachBookFragment) this).emptyHolder = ((FragmentComponentImpl) (AttachBookFragmentComponent) generatedComponent()).singletonComponent.emptyHolder();
        }
    }

    @Override
    public final void onAttach(Activity activity) {

        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.componentManager;
        // If a wrapper exists from an earlier attach, the activity found from it must be this one;
        // otherwise checkState throws IllegalStateException with this message. Only this overload
        // performs the check.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((AttachBookFragment) this).emptyHolder = ((FragmentComponentImpl) (AttachBookFragmentComponent) generatedComponent()).singletonComponent.emptyHolder();
        }
    }

    /**
     * Only the first call creates the wrapper and reads the flag, so the wrapper keeps the base
     * context seen at that moment.
     */
    public final void ensureContextWrapper() {

        if (this.componentManager == null) {
            this.componentManager = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
            this.fragmentContextFlag = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {

        // The unlocked null test avoids the lock once the manager exists, and the second test
        // inside the lock stops two threads from each creating one.
        if (this.generatedComponentManager == null) {
            synchronized (this.componentLock) {
                if (this.generatedComponentManager == null) {
                    this.generatedComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.generatedComponentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {

        // Returns null while detached unless the fix is disabled, in which case the wrapper is
        // returned even without a base context.
        if (super.getContext() == null && !this.fragmentContextFlag) {
            return null;
        }
        ensureContextWrapper();
        return this.componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {

        // The base factory is passed to Hilt's fragment factory, which uses it for ViewModels that
        // Hilt does not provide.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {

        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Each call makes a new wrapper around the inflater's context, so views inflated through
        // the clone resolve through this fragment.
        return onGetLayoutInflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(onGetLayoutInflater, this));
    }
}
