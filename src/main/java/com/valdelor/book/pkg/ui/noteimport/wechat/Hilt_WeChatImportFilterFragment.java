package com.valdelor.book.pkg.ui.noteimport.wechat;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.valdelor.book.pkg.base.BaseAppFragment;

import components.FragmentComponent;

/**
 * Base class for WeChatImportFilterFragment. It fills emptyHolder once, on the first attach.
 */
public abstract class Hilt_WeChatImportFilterFragment<VB extends androidx.viewbinding.ViewBinding> extends BaseAppFragment<VB> implements th.b_2 {
    public qh.l_2 componentContext;
    public volatile qh.g_2 componentManager;
    public boolean disableGetContextFix;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ph.a_2.b(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object i() {
        // The volatile field and the lock make concurrent callers of i() share a single manager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new qh.g_2(this);
                }
            }
        }
        return this.componentManager.i();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated here see the wrapper, not the bare host context.
        return onGetLayoutInflater.cloneInContext(new qh.l_2(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        if (!injected) {
            // Set before i() runs, so a failing lookup is not retried on a later attach.
            injected = true;
            ((WeChatImportFilterFragment) this).emptyHolder = ((FragmentComponent) (WeChatImportFilterFragmentInjector) i()).appComponent.emptyHolder();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Fails when a retained fragment is reattached to a different activity, since the wrapper
        // is bound to the first one.
        th.c_2.a(this.componentContext == null || qh.g_2.b(this.componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        if (!injected) {
            injected = true;
            ((WeChatImportFilterFragment) this).emptyHolder = ((FragmentComponent) (WeChatImportFilterFragmentInjector) i()).appComponent.emptyHolder();
        }
    }

    public final void ensureComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = new qh.l_2(super.getContext(), this);
            // This is read only once, when the wrapper is created.
            this.disableGetContextFix = mh.a_2.a(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // After detach, this returns null unless the flag was set.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        ensureComponentContext();
        return this.componentContext;
    }
}
