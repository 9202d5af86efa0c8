/*
 * Wires the book tag fragment into Hilt. A component holder is built lazily under a lock, and a
 * context wrapper built on first use replaces the base context in getContext(). Inflation and the
 * default ViewModel factory are routed through Hilt helpers. Both onAttach overloads share the
 * injected flag, so the injection step, which only looks up and casts the injector, runs once per
 * fragment.
 */
package com.valdelor.book.pkg.ui.main.shelf.tag;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.valdelor.book.pkg.base.BaseAppFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_BookTagFragment<VB extends androidx.viewbinding.ViewBinding> extends BaseAppFragment<VB> implements dagger.hilt.internal.GeneratedComponentManager {
    /**
     * Volatile, since generatedComponent() checks it outside the lock before deciding to synchronize.
     */
    public volatile FragmentComponentManager componentHolder;
    /**
     * Lock for the single creation of componentHolder; final, so all callers share it.
     */
    public final Object componentLock = new Object();
    /**
     * Computed with the wrapper; while false, a fragment with no base context gets null from
     * getContext().
     */
    public boolean disableGetContextFix;
    public FragmentContextWrapper componentManager;
    /**
     * Set on the first attach; later calls to either onAttach skip the injector lookup.
     */
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        if (this.componentHolder == null) {
            Object object = this.componentLock;
            synchronized (object) {
                // The inner check makes a thread that waited on the lock reuse the holder created
                // by another thread.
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
        // Null is returned when no base context exists, unless disableGetContextFix lets the
        // wrapper be returned instead.
        if (context == null && !this.disableGetContextFix) {
            return null;
        }
        this.initComponentManager();
        return this.componentManager;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // The cloned inflater uses a wrapper context linked to this fragment, so inflated views
        // are tied to it.
        return layoutInflater.cloneInContext(dagger.hilt.android.internal.managers.ViewComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper fragmentContextWrapper = this.componentManager;
        // Fails when the existing wrapper belongs to a different activity than the one passed; a
        // missing wrapper passes.
        Preconditions.checkState(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initComponentManager();
        if (!this.injected) {
            this.injected = true;
            // These casts throw ClassCastException if f() is not a BookTagInjector or this is not
            // a BookTagFragment; getClass() below throws on a null injector.
            BookTagInjector bookTagInjector = (BookTagInjector)this.f();
            BookTagFragment _this = (BookTagFragment)this;
            // nothing to inject for this fragment
            bookTagInjector.getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Unlike the Activity overload, this one calls initComponentManager() without first
        // checking that the activity is unchanged.
        this.initComponentManager();
        if (!this.injected) {
            this.injected = true;
            BookTagInjector bookTagInjector = (BookTagInjector)this.f();
            BookTagFragment _this = (BookTagFragment)this;
            // nothing to inject for this fragment
            bookTagInjector.getClass();
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory in Hilt's fragment factory for ViewModels requested through
        // this fragment.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initComponentManager() {
        // After the first call, componentManager is non-null, so the wrapper and flag keep their
        // first values.
        if (this.componentManager == null) {
            this.componentManager = dagger.hilt.android.internal.managers.ViewComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = sh.a_2.a(super.getContext());
        }
    }
}
