package com.valdelor.book.pkg.ui.main.shelf.status;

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

public abstract class Hilt_StatusBooksFragment<VB extends androidx.viewbinding.ViewBinding> extends BaseAppFragment<VB> implements zh.b_2 {
    /**
     * Volatile so the unlocked read in f() never sees a partly constructed holder.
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
                // The second null check, under the lock, makes concurrent first calls share one
                // holder.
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
        // Null host context yields null unless the flag computed in initComponentManager is set.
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
        // Rejects reattaching to a different activity; the first attach, or the same activity
        // again, passes.
        c_2.a(fragmentContextWrapper == null || g_2.b(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initComponentManager();
        if (!this.injected) {
            // Flag set before the provider is asked, so injection is never retried, even after a
            // failure.
            this.injected = true;
            StatusBooksEntryPoint statusBooksEntryPoint = (StatusBooksEntryPoint)this.f();
            StatusBooksFragment statusBooksFragment = (StatusBooksFragment)this;
            // Whichever onAttach overload runs first fills emptyHolder; the other skips this
            // block.
            statusBooksFragment.emptyHolder = ((FragmentComponentImpl)statusBooksEntryPoint).provider.get();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.initComponentManager();
        if (!this.injected) {
            this.injected = true;
            StatusBooksEntryPoint statusBooksEntryPoint = (StatusBooksEntryPoint)this.f();
            StatusBooksFragment statusBooksFragment = (StatusBooksFragment)this;
            statusBooksFragment.emptyHolder = ((FragmentComponentImpl)statusBooksEntryPoint).provider.get();
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return vh.a_2.b(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initComponentManager() {
        // Only the first attach builds the manager and reads the flag; afterwards both stay fixed.
        if (this.componentManager == null) {
            this.componentManager = new l_2(super.getContext(), this);
            this.disableGetContextFix = sh.a_2.a(super.getContext());
        }
    }
}
