/*
 * Base fragment that links the WeChat import filter screen to Hilt. On first attach it creates a
 * context wrapper from the host context, then fetches the fragment component and copies the
 * emptyHolder() value from its appComponent into the subclass. The inflater and getContext() both
 * expose the wrapper, and ViewModels are built by Hilt's fragment factory around the superclass
 * factory. ensureComponentContext() must run before injection, which each onAttach guarantees.
 */
package com.valdelor.book.pkg.ui.noteimport.wechat;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.valdelor.book.pkg.base.BaseAppFragment;

import components.FragmentComponent;

public abstract class Hilt_WeChatImportFilterFragment<VB extends androidx.viewbinding.ViewBinding> extends BaseAppFragment<VB> implements dagger.hilt.internal.GeneratedComponentManager {
    /**
     * Created once and kept for the fragment's lifetime. Both onAttach overloads compare its
     * activity against any new one.
     */
    public dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper componentContext;
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    /**
     * Evaluated from the host context together with the wrapper. getContext() reads it only while
     * the fragment has no host context.
     */
    public boolean disableGetContextFix;
    public final Object componentLock = new Object();
    /**
     * Makes injection a one-time step shared by both onAttach overloads.
     */
    public boolean injected = false;

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // The volatile field and the lock make concurrent callers of generatedComponent() share a single manager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.i();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated from this clone see the fragment-bound wrapper as their context.
        return onGetLayoutInflater.cloneInContext(dagger.hilt.android.internal.managers.ViewComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Creating the wrapper first means the component lookup below always has a context to
        // resolve from.
        ensureComponentContext();
        // The whole chain of casts must succeed: the component must be a FragmentComponent and
        // this instance a WeChatImportFilterFragment. Otherwise ClassCastException is thrown after
        // injected is already true.
        if (!injected) {
            // Set before generatedComponent() runs, so a failing lookup is not retried on a later attach.
            injected = true;
            ((WeChatImportFilterFragment) this).emptyHolder = ((FragmentComponent) (WeChatImportFilterFragmentInjector) generatedComponent()).appComponent.emptyHolder();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // The check passes on the first attach because componentContext is still null. After that,
        // a different activity triggers IllegalStateException.
        dagger.hilt.internal.Preconditions.checkState(this.componentContext == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(this.componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        // When both overloads run for one attach, only the first one to get here performs the
        // assignment.
        if (!injected) {
            injected = true;
            ((WeChatImportFilterFragment) this).emptyHolder = ((FragmentComponent) (WeChatImportFilterFragmentInjector) generatedComponent()).appComponent.emptyHolder();
        }
    }

    public final void ensureComponentContext() {
        // Later calls return without change, so the flag reflects the first host context only.
        if (this.componentContext == null) {
            this.componentContext = dagger.hilt.android.internal.managers.ViewComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = mh.a_2.a(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Example: once detached, super.getContext() is null. A false flag yields null, while a
        // true flag yields the existing wrapper.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        ensureComponentContext();
        return this.componentContext;
    }
}
