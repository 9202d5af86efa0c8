/*
 * Hooks the star books fragment into Hilt. On its first attach, the subclass's emptyHolder is
 * filled from the component's provider. A single FragmentComponentManager is created lazily, under
 * componentLock, when generatedComponent() is first called. A context wrapper is built once and
 * returned by getContext(). Inflation and ViewModel creation are routed through Hilt helpers, and
 * the injected flag, shared by both attach overloads, keeps the assignment from running twice.
 */
package com.valdelor.book.pkg.ui.main.shelf.star;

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

public abstract class Hilt_StarBooksFragment<VB extends androidx.viewbinding.ViewBinding> extends BaseAppFragment<VB> implements dagger.hilt.internal.GeneratedComponentManager {
    /**
     * generatedComponent() reads this without locking, so it is volatile to publish a fully built holder.
     */
    public volatile FragmentComponentManager componentHolder;
    /**
     * Guards construction of componentHolder; one final instance per fragment.
     */
    public final Object componentLock = new Object();
    public boolean disableGetContextFix;
    /**
     * Created lazily by initComponentManager and returned by getContext() from then on.
     */
    public FragmentContextWrapper componentManager;
    /**
     * Starts false and flips to true on the first attach, from either overload.
     */
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        if (this.componentHolder == null) {
            Object object = this.componentLock;
            synchronized (object) {
                // Without this inner check, two threads racing past the outer null check could
                // each construct a holder.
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
        // A detached fragment (null base context) gets null here unless disableGetContextFix was
        // set when the wrapper was built.
        if (context == null && !this.disableGetContextFix) {
            return null;
        }
        this.initComponentManager();
        return this.componentManager;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater onto a wrapper bound to this fragment, so views inflated through it
        // resolve from the fragment.
        return layoutInflater.cloneInContext(dagger.hilt.android.internal.managers.ViewComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper fragmentContextWrapper = this.componentManager;
        // Passes when no wrapper exists yet; otherwise the wrapper's activity must equal the
        // activity passed in, or the check fails with the given message.
        Preconditions.checkState(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initComponentManager();
        if (!this.injected) {
            this.injected = true;
            StarBooksEntryPoint starBooksEntryPoint = (StarBooksEntryPoint)this.f();
            StarBooksFragment starBooksFragment = (StarBooksFragment)this;
            // The entry point is cast to FragmentComponentImpl, and its provider yields the
            // emptyHolder value; any other implementation type throws ClassCastException.
            starBooksFragment.emptyHolder = ((FragmentComponentImpl)starBooksEntryPoint).provider.get();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Unlike the Activity overload, this one skips the same-activity check before
        // initComponentManager().
        this.initComponentManager();
        if (!this.injected) {
            this.injected = true;
            StarBooksEntryPoint starBooksEntryPoint = (StarBooksEntryPoint)this.f();
            StarBooksFragment starBooksFragment = (StarBooksFragment)this;
            starBooksFragment.emptyHolder = ((FragmentComponentImpl)starBooksEntryPoint).provider.get();
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hands the superclass factory to Hilt's fragment factory, which is then used for
        // ViewModels requested through this fragment.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initComponentManager() {
        // Both the wrapper and disableGetContextFix come from the same base context, and neither
        // is recomputed once the wrapper exists.
        if (this.componentManager == null) {
            this.componentManager = dagger.hilt.android.internal.managers.ViewComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = sh.a_2.a(super.getContext());
        }
    }
}
