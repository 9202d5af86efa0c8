/*
 * Hilt base class that connects dependency injection to AttachTagFragment's lifecycle. Each
 * onAttach overload wraps the context in a FragmentContextWrapper. Once per instance, it then
 * obtains the fragment component through a lazily created FragmentComponentManager and stores
 * emptyHolder from its singleton component in the subclass. getContext and onGetLayoutInflater
 * hand out wrapped contexts so the fragment and its inflated views resolve through the component.
 * The default ViewModel factory is wrapped by Hilt's fragment factory.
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

public abstract class Hilt_AttachTagFragment<VB extends ViewBinding> extends BaseAppDialogFragment<VB> implements GeneratedComponentManager {
    /**
     * Context wrapper built on the first attach and handed out by getContext afterwards; null
     * until ensureContextWrapper runs.
     */
    public ViewComponentManager.FragmentContextWrapper componentManager;
    public final Object componentLock = new Object();
    /**
     * Taken from FragmentGetContextFix when the wrapper is built. When true, getContext returns
     * the wrapper even after the base context is lost.
     */
    public boolean fragmentContextFlag;
    /**
     * Volatile so the unlocked read in generatedComponent sees the manager only once it is fully
     * constructed.
     */
    public volatile FragmentComponentManager generatedComponentManager;
    /**
     * Keeps the emptyHolder assignment to the first attach, whichever overload runs.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {

        super.onAttach(context);
        ensureContextWrapper();
        // Later attaches skip this block, leaving emptyHolder as first assigned.
        if (!this.injected) {
            this.injected = true;
            ((AttachTagFragment) this).emptyHolder = ((FragmentComponentImpl) (AttachTagFragmentComponent) generatedComponent()).singletonComponent.emptyHolder();
        }
    }

    @Override
    public final void onAttach(Activity activity) {

        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.componentManager;
        // A wrapper from a previous attach must resolve to this same activity, or checkState
        // throws IllegalStateException with this message. The check is made only in this overload.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((AttachTagFragment) this).emptyHolder = ((FragmentComponentImpl) (AttachTagFragmentComponent) generatedComponent()).singletonComponent.emptyHolder();
        }
    }

    /**
     * Work happens only on the first call, so the wrapper always holds the base context seen then.
     */
    public final void ensureContextWrapper() {

        if (this.componentManager == null) {
            this.componentManager = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
            this.fragmentContextFlag = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {

        // Double-checked locking: the outer check spares the lock once the manager exists, and the
        // inner check under componentLock allows a single creation.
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

        // Returns null when there is no base context and the fix is enabled. Otherwise it makes
        // sure the wrapper exists and returns it.
        if (super.getContext() == null && !this.fragmentContextFlag) {
            return null;
        }
        ensureContextWrapper();
        return this.componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {

        // The base factory becomes the fallback inside Hilt's fragment factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {

        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Each call creates a new wrapper over the inflater's context, so views inflated with the
        // clone resolve through this fragment.
        return onGetLayoutInflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(onGetLayoutInflater, this));
    }
}
