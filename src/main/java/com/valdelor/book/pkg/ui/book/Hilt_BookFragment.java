/*
 * Base fragment that connects a book fragment to Hilt. The fragment exposes a
 * FragmentContextWrapper around its host context instead of the raw context, created once by
 * ensureComponentContext. Layout inflaters are cloned into a fresh wrapper of their own. The
 * component manager is made lazily under componentLock. Each onAttach overload first makes sure
 * the wrapper exists and then, only the first time, marks the fragment injected and casts the
 * generated component to BookFragmentComponent. The Activity overload also rejects a re-attach to
 * a different activity than the one the wrapper already found.
 */
package com.valdelor.book.pkg.ui.book;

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
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_BookFragment<VB extends ViewBinding> extends BaseAppFragment<VB> implements GeneratedComponentManager {
    public ViewComponentManager.FragmentContextWrapper componentContext;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;
    /**
     * Holds the result of the get-context fix flag, read once when the wrapper is first created.
     * getContext uses it when no host context is available.
     */
    public boolean isWrappedContext;

    public final void ensureComponentContext() {
        if (this.componentContext == null) {
            // super.getContext() is used so the wrapper gets the host context rather than this
            // class's own override, which would call back into this method.
            this.componentContext = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
            this.isWrappedContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            Object obj = this.componentLock;
            synchronized (obj) {
                if (this.componentManager == null) {
                    // Only the first caller past both null checks creates the manager; later calls
                    // reuse it.
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    // Without a host context the wrapper is only handed out when the context fix is disabled.
    @Override
    public final Context getContext() {
        if (super.getContext() == null && !this.isWrappedContext) {
            return null;
        }
        this.ensureComponentContext();
        return this.componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.componentContext;
        // On a first attach there is no wrapper, so the check passes. Once a wrapper exists,
        // attaching to a different activity fails checkState with the message below.
        boolean sameActivity = contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity;
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureComponentContext();
        // The injected flag makes the component lookup run at most once, even if both onAttach
        // overloads are called.
        if (!this.injected) {
            this.injected = true;
            // This cast throws ClassCastException unless the concrete subclass is BookFragment.
            BookFragment bookFragment = (BookFragment)this;
            ((BookFragmentComponent)this.generatedComponent()).getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.ensureComponentContext();
        if (!this.injected) {
            this.injected = true;
            BookFragment bookFragment = (BookFragment)this;
            ((BookFragmentComponent)this.generatedComponent()).getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Each call wraps the returned inflater in a new wrapper, separate from componentContext.
        return inflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater, this));
    }
}
