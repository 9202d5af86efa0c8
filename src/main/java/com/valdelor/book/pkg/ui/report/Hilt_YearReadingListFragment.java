/*
 * Connects a fragment to its Hilt component and wraps the context it exposes. Both onAttach
 * overloads build the wrapper first and then, only on the first attach, cast the component
 * obtained from generatedComponent to ReportYearListHost. The wrapper and the component manager
 * are each created lazily, once, and reused by getContext, onGetLayoutInflater and later attaches.
 * View models come from the Hilt fragment factory, with the superclass factory as its delegate.
 */
package com.valdelor.book.pkg.ui.report;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.valdelor.book.pkg.base.BaseAppFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import di.hilt.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_YearReadingListFragment<VB extends ViewBinding> extends BaseAppFragment<VB> implements GeneratedComponentManager<Object> {
    public volatile FragmentComponentManager generatedComponentManager;
    public FragmentContextWrapper componentManager;
    public boolean disableGetContextFix;
    /**
     * Used in generatedComponent only to serialize creation of the component manager.
     */
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        if (!this.injected) {
            this.injected = true;
            YearReadingListFragment yearReadingListFragment = (YearReadingListFragment) this;
            ((ReportYearListHost) generatedComponent()).getClass();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper fragmentContextWrapper = this.componentManager;
        // If the fragment is attached again, the activity behind the existing wrapper must be the
        // same object as the new one, or the precondition fails.
        Preconditions.checkState(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        // Guarded by injected, so a second onAttach call, through either overload, skips the
        // casts.
        if (!this.injected) {
            this.injected = true;
            YearReadingListFragment yearReadingListFragment = (YearReadingListFragment) this;
            ((ReportYearListHost) generatedComponent()).getClass();
        }
    }

    public final void initComponentContext() {
        if (this.componentManager == null) {
            // Only the first call builds the wrapper. The fix flag is read from the same base
            // context at that moment, once.
            this.componentManager = new FragmentContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked creation: the unlocked null test avoids taking the lock on every call,
        // and the second test under the lock stops two threads from each building a manager.
        if (this.generatedComponentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.generatedComponentManager == null) {
                    this.generatedComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.generatedComponentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initComponentContext();
        return this.componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return onGetLayoutInflater.cloneInContext(new FragmentContextWrapper(onGetLayoutInflater, this));
    }
}
