package com.valdelor.book.pkg.ui.options;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.ralnevik.common.base.BaseBottomSheetFragment;

import qh.g_2;
import qh.l_2;

import th.c_2;

/**
 * Base class for AppOptionFragment. Once the component context is created, it is never reset.
 */
public abstract class Hilt_AppOptionFragment<VB extends androidx.viewbinding.ViewBinding> extends BaseBottomSheetFragment<VB> implements th.b_2 {
    public l_2 componentContext;
    public volatile g_2 componentManager;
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
                    this.componentManager = new g_2(this);
                }
            }
        }
        return this.componentManager.i();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated here see the wrapper, not the bare host context.
        return layoutInflater.cloneInContext(new l_2(layoutInflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        // The base onAttach(Context) may itself call onAttach(Activity), so this flag limits the
        // lookup to one run.
        if (!injected) {
            injected = true;
            // Nothing is injected into this fragment; the component is only checked.
            AppOptionFragmentInjector injector = (AppOptionFragmentInjector) i();
            AppOptionFragment fragment = (AppOptionFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        l_2 contextWrapper = this.componentContext;
        // Fails when a retained fragment is reattached to a different activity, since the existing
        // wrapper is bound to the first one.
        c_2.a(contextWrapper == null || g_2.b(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        if (!injected) {
            injected = true;
            AppOptionFragmentInjector injector = (AppOptionFragmentInjector) i();
            AppOptionFragment fragment = (AppOptionFragment) this;
            injector.getClass();
        }
    }

    public final void ensureComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = new l_2(super.getContext(), this);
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
