package com.valdelor.book.pkg.ui.main.shelf.list;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.valdelor.book.pkg.base.BaseAppFragment;

import wh.g_2;
import wh.l_2;
import zh.c_2;

/**
 * Both onAttach overloads share the injected flag, so the fields are set once per instance.
 */
public abstract class Hilt_BookListFragment<VB extends androidx.viewbinding.ViewBinding> extends BaseAppFragment<VB> implements zh.b_2 {
    /**
     * Volatile so the unlocked null check in f() sees a holder that another thread has fully
     * published.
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
                // Checked again under the lock so two racing callers build only one holder.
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
        // With no host context this returns null unless the flag set in initComponentManager is
        // true.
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
        // Passes only on the first attach, or on a reattach to the same activity the manager was
        // built for.
        c_2.a(fragmentContextWrapper == null || g_2.b(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initComponentManager();
        if (!this.injected) {
            // Set before the lookup, so a failed lookup is not retried by either overload.
            this.injected = true;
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
        return vh.a_2.b(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * The body runs once; later attaches reuse the first manager and flag.
     */
    public final void initComponentManager() {
        if (this.componentManager == null) {
            this.componentManager = new l_2(super.getContext(), this);
            this.disableGetContextFix = sh.a_2.a(super.getContext());
        }
    }
}
