/*
 * Base bottom-sheet fragment that joins a book intro sheet to Hilt. ensureComponentContext builds
 * a FragmentContextWrapper over the host context the first time it is needed, and getContext
 * returns that wrapper. onGetLayoutInflater clones inflaters into their own new wrappers.
 * generatedComponent() lazily creates a FragmentComponentManager guarded by componentLock. On
 * attach, both overloads ensure the wrapper and, once only, cast the generated component to
 * BookIntroFragmentComponent. The Activity overload first checks that a repeated attach targets
 * the same activity the wrapper was built for.
 */
package com.valdelor.book.pkg.ui.book;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.ralnevik.common.base.BaseBottomSheetFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import di.hilt.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_BookIntroFragment<VB extends ViewBinding> extends BaseBottomSheetFragment<VB> implements GeneratedComponentManager {
    public ViewComponentManager.FragmentContextWrapper componentContext;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;
    /**
     * Set from the get-context fix flag together with the wrapper and never changed afterwards. It
     * decides whether getContext returns the wrapper when the host context is null.
     */
    public boolean isWrappedContext;

    public final void ensureComponentContext() {
        if (this.componentContext == null) {
            // Calling super.getContext() avoids re-entering the overridden getContext, which
            // itself calls this method.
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
                    // Built at most once, because the null check is repeated while holding the
                    // lock.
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
        // A null wrapper means this is the first attach, so any activity is accepted. After that,
        // a different activity makes checkState throw.
        boolean sameActivity = contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity;
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureComponentContext();
        // Guarded by injected, so attaching again or calling the other overload does not repeat
        // the component lookup.
        if (!this.injected) {
            this.injected = true;
            // Throws ClassCastException if the running subclass is not BookIntroFragment.
            BookIntroFragment bookIntroFragment = (BookIntroFragment)this;
            ((BookIntroFragmentComponent)this.generatedComponent()).getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.ensureComponentContext();
        if (!this.injected) {
            this.injected = true;
            BookIntroFragment bookIntroFragment = (BookIntroFragment)this;
            ((BookIntroFragmentComponent)this.generatedComponent()).getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // A new wrapper is made per inflater, independent of the one getContext returns.
        return inflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater, this));
    }
}
