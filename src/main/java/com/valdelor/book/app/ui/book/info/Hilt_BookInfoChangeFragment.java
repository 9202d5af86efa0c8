/*
 * Hilt base class for the book info change fragment. It wraps the fragment's context, builds the
 * component manager on first use, and injects the fragment's dependency. Both onAttach overloads
 * run the same wrap-then-inject sequence, guarded by the injected flag, so the dependency is
 * assigned only on the first attach. getContext, onGetLayoutInflater and the view model factory
 * hand out Hilt-wrapped versions of the base objects.
 */
package com.valdelor.book.app.ui.book.info;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.valdelor.book.pkg.base.BaseAppFragment;

import di.FragmentComponentImpl;

public abstract class Hilt_BookInfoChangeFragment<VB extends androidx.viewbinding.ViewBinding> extends BaseAppFragment<VB> implements dagger.hilt.internal.GeneratedComponentManager {
    /**
     * Built by ensureContextWrapper on the first attach or the first getContext call, and never
     * cleared in this class.
     */
    public dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Set from fi.a_2.a at the same moment the wrapper is built, and getContext reads it.
     */
    public boolean contextFixDisabled;
    /**
     * Volatile so the unlocked first read in generatedComponent() never sees a half-built manager.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    /**
     * A dedicated lock object, so generatedComponent does not synchronize on the fragment itself.
     */
    public final Object componentManagerLock = new Object();
    /**
     * Shared by both onAttach overloads, so injection runs at most once even if both are called.
     */
    public boolean injected = false;

    // Creates the component manager lazily with double-checked locking.
    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        // Only the manager is cached here, and d is called on it at every access.
        return this.componentManager.d();
    }

    @Override
    public final Context getContext() {
        // With no base context and contextFixDisabled false, null is returned before any wrapper
        // is built. Otherwise the wrapper is created on demand and returned.
        if (super.getContext() == null && !this.contextFixDisabled) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            HiltEntryPoint entryPoint = (HiltEntryPoint) generatedComponent();
            ((BookInfoChangeFragment) this).injectedDependency = ((FragmentComponentImpl) entryPoint).singletonComponent.provideDependency();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper fragmentContextWrapper = this.contextWrapper;
        // A second attach must come from the same activity that the existing wrapper belongs to,
        // or the precondition fails.
        dagger.hilt.internal.Preconditions.checkState(fragmentContextWrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            HiltEntryPoint entryPoint = (HiltEntryPoint) generatedComponent();
            ((BookInfoChangeFragment) this).injectedDependency = ((FragmentComponentImpl) entryPoint).singletonComponent.provideDependency();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater into a Hilt context wrapper gives views inflated by this fragment
        // the wrapped context.
        return localInflater.cloneInContext(dagger.hilt.android.internal.managers.ViewComponentManager.createContextWrapper(localInflater, this));
    }

    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            this.contextWrapper = dagger.hilt.android.internal.managers.ViewComponentManager.createContextWrapper(context, this);
            // The flag is computed from the unwrapped base context, not from the wrapper.
            this.contextFixDisabled = fi.a_2.a(super.getContext());
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
