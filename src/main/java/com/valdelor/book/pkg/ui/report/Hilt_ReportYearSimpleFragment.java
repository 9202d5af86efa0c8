/*
 * Attaches a fragment to its Hilt component and makes the fragment report a wrapped context.
 * Either onAttach overload first builds the context wrapper through initComponentContext, then on
 * the first attach fetches the component and casts it to ReportYearSimpleHost. getContext and
 * onGetLayoutInflater both hand out FragmentContextWrapper instances tied to this fragment.
 * getDefaultViewModelProviderFactory routes view model creation through the Hilt fragment factory.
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

public abstract class Hilt_ReportYearSimpleFragment<VB extends ViewBinding> extends BaseAppFragment<VB> implements GeneratedComponentManager<Object> {
    /**
     * Set once inside the synchronized block in generatedComponent. It is volatile so that a
     * thread seeing it non-null outside the lock also sees the fully built manager.
     */
    public volatile FragmentComponentManager generatedComponentManager;
    public FragmentContextWrapper componentManager;
    public boolean disableGetContextFix;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        // The flag makes the casts below run only on the first attach, whichever onAttach overload
        // arrives first.
        if (!this.injected) {
            this.injected = true;
            ReportYearSimpleFragment reportYearSimpleFragment = (ReportYearSimpleFragment) this;
            ((ReportYearSimpleHost) generatedComponent()).getClass();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper fragmentContextWrapper = this.componentManager;
        // On a repeat attach the wrapper already exists, so the activity it resolves to must be
        // this same instance, or checkState fails.
        Preconditions.checkState(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        if (!this.injected) {
            this.injected = true;
            ReportYearSimpleFragment reportYearSimpleFragment = (ReportYearSimpleFragment) this;
            ((ReportYearSimpleHost) generatedComponent()).getClass();
        }
    }

    public final void initComponentContext() {
        if (this.componentManager == null) {
            this.componentManager = new FragmentContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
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
        // Returns null while the base context is null, unless disableGetContextFix is set. In that
        // case, and whenever a base context exists, the cached wrapper is returned.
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
        // Clones the inflater so the views it inflates get a FragmentContextWrapper that holds
        // both the original inflater and this fragment.
        return onGetLayoutInflater.cloneInContext(new FragmentContextWrapper(onGetLayoutInflater, this));
    }
}
