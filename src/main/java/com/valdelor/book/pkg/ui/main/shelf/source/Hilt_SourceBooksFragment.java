package com.valdelor.book.pkg.ui.main.shelf.source;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.valdelor.book.pkg.base.BaseAppFragment;

import di.FragmentComponentImpl;
import wh.g_2;
import wh.l_2;
import zh.c_2;

/**
 * One instance takes its emptyHolder from the provider once, whichever onAttach overload runs
 * first.
 */
public abstract class Hilt_SourceBooksFragment<VB extends androidx.viewbinding.ViewBinding> extends BaseAppFragment<VB> implements zh.b_2 {
    /**
     * Volatile, because f() reads it outside the lock and must not see a half-built holder.
     */
    public volatile g_2 componentHolder;
    public final Object componentLock = new Object();
    public boolean disableGetContextFix;
    public l_2 componentManager;
    public boolean injected = false;

    @Override
    public final Object f() {
        if (this.componentHolder == null) {
            Object object = this.componentLock;
            synchronized (object) {
                // This second check under the lock stops two threads that both saw null from each
                // creating a holder.
                if (this.componentHolder == null) {
                    this.componentHolder = new g_2(this);
                }
            }
        }
        return this.componentHolder.f();
    }

    @Override
    public final Context getContext() {
        Context context = super.getContext();
        // Returns null before attach unless the flag read in initComponentManager is set.
        if (context == null && !this.disableGetContextFix) {
            return null;
        }
        this.initComponentManager();
        return this.componentManager;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        return layoutInflater.cloneInContext(new l_2(layoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        l_2 fragmentContextWrapper = this.componentManager;
        // A second attach to a different activity fails here, because the existing manager keeps
        // the first context.
        c_2.a(fragmentContextWrapper == null || g_2.b(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initComponentManager();
        if (!this.injected) {
            // Marked before the provider call, so a throwing provider leaves the fragment marked
            // and not retried.
            this.injected = true;
            SourceBooksEntryPoint sourceBooksEntryPoint = (SourceBooksEntryPoint)this.f();
            SourceBooksFragment sourceBooksFragment = (SourceBooksFragment)this;
            // provider.get() runs at most once per fragment instance.
            sourceBooksFragment.emptyHolder = ((FragmentComponentImpl)sourceBooksEntryPoint).provider.get();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.initComponentManager();
        if (!this.injected) {
            this.injected = true;
            SourceBooksEntryPoint sourceBooksEntryPoint = (SourceBooksEntryPoint)this.f();
            SourceBooksFragment sourceBooksFragment = (SourceBooksFragment)this;
            sourceBooksFragment.emptyHolder = ((FragmentComponentImpl)sourceBooksEntryPoint).provider.get();
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return vh.a_2.b(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Later attaches never rebuild the manager or recompute the flag.
     */
    public final void initComponentManager() {
        if (this.componentManager == null) {
            this.componentManager = new l_2(super.getContext(), this);
            this.disableGetContextFix = sh.a_2.a(super.getContext());
        }
    }
}
