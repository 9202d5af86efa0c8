/*
 * Connects the book list fragment to Hilt injection. generatedComponent() creates the component
 * holder lazily under a lock. The fragment's context is replaced by a wrapper, built on first
 * attach or on the first context request and reused by getContext(). The layout inflater and
 * default ViewModel factory are swapped for Hilt-aware ones. Either onAttach overload may run
 * first, and the shared injected flag makes the injection step run a single time.
 */
package com.valdelor.book.pkg.ui.main.shelf.list;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.valdelor.book.pkg.base.BaseAppFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_BookListFragment<VB extends androidx.viewbinding.ViewBinding> extends BaseAppFragment<VB> implements dagger.hilt.internal.GeneratedComponentManager {
    /**
     * Volatile so the unlocked null check in generatedComponent() sees a holder that another thread has fully
     * published.
     */
    public volatile FragmentComponentManager componentHolder;
    /**
     * Monitor for creating componentHolder; it is final, so every thread synchronizes on the same
     * object.
     */
    public final Object componentLock = new Object();
    /**
     * Set together with the wrapper in initComponentManager; while false, getContext() yields null
     * whenever no base context is present.
     */
    public boolean disableGetContextFix;
    public FragmentContextWrapper componentManager;
    /**
     * Shared by both onAttach overloads so that a repeat attach skips the injection step.
     */
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        if (this.componentHolder == null) {
            Object object = this.componentLock;
            synchronized (object) {
                // This second check under the lock stops two threads that both saw null from each
                // building a holder.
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
        // Before attach or after detach the base context is null, and null is returned unless
        // disableGetContextFix was set.
        if (context == null && !this.disableGetContextFix) {
            return null;
        }
        this.initComponentManager();
        return this.componentManager;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        return layoutInflater.cloneInContext(dagger.hilt.android.internal.managers.ViewComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper fragmentContextWrapper = this.componentManager;
        // A null wrapper means this is the first attach, and the check passes; otherwise the
        // activity behind the existing wrapper must be the one now supplied.
        Preconditions.checkState(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initComponentManager();
        if (!this.injected) {
            this.injected = true;
            // The casts throw ClassCastException if f() is not a BookListInjector or this is not a
            // BookListFragment; getClass() below throws if the injector is null.
            BookListInjector bookListInjector = (BookListInjector)this.f();
            BookListFragment _this = (BookListFragment)this;
            // nothing to inject for this fragment
            bookListInjector.getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.initComponentManager();
        if (!this.injected) {
            this.injected = true;
            BookListInjector bookListInjector = (BookListInjector)this.f();
            BookListFragment _this = (BookListFragment)this;
            // nothing to inject for this fragment
            bookListInjector.getClass();
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Passes the superclass factory to Hilt's fragment factory, so ViewModels obtained through
        // this fragment go through Hilt.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initComponentManager() {
        // Runs its body only once: after the first call componentManager is non-null and both
        // fields keep their first values.
        if (this.componentManager == null) {
            this.componentManager = dagger.hilt.android.internal.managers.ViewComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = sh.a_2.a(super.getContext());
        }
    }
}
