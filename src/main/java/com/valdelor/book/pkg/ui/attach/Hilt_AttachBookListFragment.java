/*
 * Hilt base class that wires dependency injection into AttachBookListFragment's lifecycle. Both
 * onAttach overloads wrap the context in a FragmentContextWrapper. Then, once per instance, they
 * obtain the fragment component through a lazily created FragmentComponentManager and copy
 * emptyHolder from its singleton component into the subclass. getContext and onGetLayoutInflater
 * return wrapped contexts, so lookups from the fragment and its inflated views go through the
 * component. The default ViewModel factory is passed through Hilt's fragment factory.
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

public abstract class Hilt_AttachBookListFragment<VB extends ViewBinding> extends BaseAppDialogFragment<VB> implements GeneratedComponentManager {
    /**
     * Created on the first attach and returned by getContext from then on; null until
     * ensureContextWrapper runs.
     */
    public ViewComponentManager.FragmentContextWrapper componentManager;
    public final Object componentLock = new Object();
    /**
     * Taken from FragmentGetContextFix when the wrapper is created. When true, getContext keeps
     * returning the wrapper after detach.
     */
    public boolean fragmentContextFlag;
    /**
     * Volatile so threads that skip the lock in generatedComponent see a fully constructed
     * manager.
     */
    public volatile FragmentComponentManager generatedComponentManager;
    /**
     * Ensures the emptyHolder assignment runs once per instance, whichever onAttach overload
     * arrives first.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {

        super.onAttach(context);
        ensureContextWrapper();
        // A repeated attach skips this, so emptyHolder keeps its first value.
        if (!this.injected) {
            this.injected = true;
            ((AttachBookListFragment) this).emptyHolder = ((FragmentComponentImpl) (AttachBookListFragmentComponent) generatedComponent()).singletonComponent.emptyHolder();
        }
    }

    @Override
    public final void onAttach(Activity activity) {

        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.componentManager;
        // A wrapper left from an earlier attach must lead back to this same activity, or
        // checkState throws IllegalStateException with this message. Only the Activity overload
        // checks this.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((AttachBookListFragment) this).emptyHolder = ((FragmentComponentImpl) (AttachBookListFragmentComponent) generatedComponent()).singletonComponent.emptyHolder();
        }
    }

    /**
     * Repeated calls do nothing, so the wrapper and flag always reflect the base context of the
     * first call.
     */
    public final void ensureContextWrapper() {

        if (this.componentManager == null) {
            this.componentManager = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
            this.fragmentContextFlag = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {

        // Double-checked locking: the outer test avoids locking once the manager exists, and the
        // inner test under componentLock lets only one thread create it.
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

        // Detached with the fix enabled, this returns null. With the fix disabled, it returns the
        // wrapper regardless.
        if (super.getContext() == null && !this.fragmentContextFlag) {
            return null;
        }
        ensureContextWrapper();
        return this.componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {

        // Hilt's fragment factory receives the base factory as its fallback for ViewModels it does
        // not handle.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {

        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // A fresh wrapper is made per call, so views inflated by the cloned inflater can reach
        // this fragment's injection.
        return onGetLayoutInflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(onGetLayoutInflater, this));
    }
}
