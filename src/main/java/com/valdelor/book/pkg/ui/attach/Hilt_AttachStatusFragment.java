/*
 * Hilt base class for AttachStatusFragment that ties dependency injection to the fragment's
 * lifecycle. On either onAttach overload it wraps the context in a FragmentContextWrapper. On the
 * first attach it also obtains the fragment component through a lazily created
 * FragmentComponentManager. Unlike its sibling base classes, it assigns nothing into the subclass
 * and only casts the component to AttachUiMarker. getContext and onGetLayoutInflater expose
 * wrapped contexts, and the default ViewModel factory goes through Hilt's fragment factory.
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

public abstract class Hilt_AttachStatusFragment<VB extends ViewBinding> extends BaseAppDialogFragment<VB> implements GeneratedComponentManager {
    /**
     * Wrapper around the base context, built on the first attach and reused by getContext and
     * later attaches; null before that.
     */
    public ViewComponentManager.FragmentContextWrapper componentManager;
    public final Object componentLock = new Object();
    /**
     * Set from FragmentGetContextFix when the wrapper is built. When true, getContext returns the
     * wrapper even with no base context.
     */
    public boolean fragmentContextFlag;
    /**
     * Volatile so the lock-free first read in generatedComponent never sees a partly built
     * manager.
     */
    public volatile FragmentComponentManager generatedComponentManager;
    /**
     * Limits the component request below to the first attach of this instance.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {

        super.onAttach(context);
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            // nothing is injected; the component only has to be created
            AttachUiMarker injector = (AttachUiMarker) generatedComponent();
            AttachStatusFragment fragment = (AttachStatusFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final void onAttach(Activity activity) {

        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.componentManager;
        // A wrapper from an earlier attach must belong to this activity; otherwise checkState
        // throws IllegalStateException with this message. The Context overload does not check
        // this.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            // nothing is injected; the component only has to be created
            AttachUiMarker injector = (AttachUiMarker) generatedComponent();
            AttachStatusFragment fragment = (AttachStatusFragment) this;
            injector.getClass();
        }
    }

    /**
     * Only the first call does work, so a later call with a different base context does not
     * replace the wrapper.
     */
    public final void ensureContextWrapper() {

        if (this.componentManager == null) {
            this.componentManager = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
            this.fragmentContextFlag = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {

        // The first test skips the lock in the common case, and the second, made under
        // componentLock, keeps two threads from both creating a manager.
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

        // Without a base context this returns null, unless the fix is disabled, when the wrapper
        // is returned anyway.
        if (super.getContext() == null && !this.fragmentContextFlag) {
            return null;
        }
        ensureContextWrapper();
        return this.componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {

        // Routes ViewModel creation through Hilt's fragment factory, with the base factory kept as
        // the fallback.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {

        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Wraps the inflater's context anew on each call, so inflated views resolve against this
        // fragment.
        return onGetLayoutInflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(onGetLayoutInflater, this));
    }
}
