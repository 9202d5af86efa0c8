package com.valdelor.book.pkg.ui.main.shelf.tag;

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
 * Both onAttach overloads share the injected flag, so injection runs once per instance.
 */
public abstract class Hilt_BookTagFragment<VB extends androidx.viewbinding.ViewBinding> extends BaseAppFragment<VB> implements zh.b_2 {
    /**
     * Volatile, since f() checks it outside the lock before deciding to synchronize.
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
                // Rechecked while holding the lock so only one holder is ever created.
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
        // Before attach this returns null unless the flag from initComponentManager is set.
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
        // A reattach to another activity fails here; the manager keeps the context of the first
        // attach.
        c_2.a(fragmentContextWrapper == null || g_2.b(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initComponentManager();
        if (!this.injected) {
            // Marked before the lookup, so neither overload repeats it, even if the lookup throws.
            this.injected = true;
            BookTagInjector bookTagInjector = (BookTagInjector)this.f();
            BookTagFragment _this = (BookTagFragment)this;
            // nothing to inject for this fragment
            bookTagInjector.getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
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
        return vh.a_2.b(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * The manager and flag are computed once and reused on every later call.
     */
    public final void initComponentManager() {
        if (this.componentManager == null) {
            this.componentManager = new l_2(super.getContext(), this);
            this.disableGetContextFix = sh.a_2.a(super.getContext());
        }
    }
}
