/*
 * Wires a bottom-sheet fragment into Hilt injection. Each onAttach overload first builds a
 * component-aware wrapper around the host context, then injects the concrete ShareRecordFragment
 * through the injector interface obtained from a lazily created FragmentComponentManager.
 * getContext returns that same wrapper. Layout inflation and view-model creation are routed
 * through Hilt helpers, so inflated views and view models see the fragment's component.
 */
package com.valdelor.book.pkg.ui.share.record;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.ralnevik.common.base.BaseBottomSheetFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import di.ComponentProvider;
import di.ContextUnwrapper;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_ShareRecordFragment<VB extends ViewBinding> extends BaseBottomSheetFragment<VB> implements ComponentProvider {

    /**
     * Created on the first attach or getContext call and never cleared here, so later calls reuse
     * it; onAttach(Activity) compares its activity with the new host.
     */
    public ContextWrapper contextWrapper;
    /**
     * Holds the get-context fix flag read from the host context; when true, getContext keeps
     * returning the wrapper after the superclass context becomes null.
     */
    public boolean contextFixNeeded;
    /**
     * Volatile so the unlocked first null check in componentManager() sees a fully published
     * manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Raised before the injector call, so repeated attach callbacks inject only once.
     */
    public boolean injected = false;

    @CallSuper
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        inject();
    }

    @CallSuper
    @MainThread
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrappedContext = contextWrapper;
        // Fails if an earlier wrapper belongs to a different activity, e.g. one instance attached
        // to a recreated activity; on a first attach the wrapper is still null and the check
        // passes.
        Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
                "onAttach called multiple times with different Context! " +
                        "Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * Double-checked locking: the lock is taken only while the field is null, and the inner check
     * stops two racing threads from each creating a manager.
     */
    public final FragmentComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    public final void initContextWrapper() {
        if (contextWrapper == null) {
            // Both values come from the host context at this moment; once the wrapper exists, the
            // null check makes later calls no-ops.
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixNeeded = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public void inject() {
        if (!injected) {
            // Setting the flag first means a reentrant or failed injection is never retried.
            injected = true;
            ((ShareRecordFragmentInjector)generatedComponent())
                    .inject((ShareRecordFragment) ContextUnwrapper.unwrap(this));
        }
    }

    // Null while detached, unless the get-context fix is disabled.
    @Override
    public Context getContext() {
        if (super.getContext() == null && !contextFixNeeded) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Passes the superclass default factory to Hilt's fragment factory as the delegate.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through the clone get a fresh component-aware wrapper built around the
        // inflater, not the plain host context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

}
