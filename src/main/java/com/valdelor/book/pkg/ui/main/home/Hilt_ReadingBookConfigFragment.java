/*
 * Gives a bottom-sheet fragment a Hilt fragment component and a context wrapper built around it.
 * On attach, the wrapper is created once from the host context, and then the component is fetched
 * once and cast to ReadingBookConfigEntryPoint. getContext and onGetLayoutInflater hand out that
 * wrapper, so lookups and views made from this fragment see the component. View models are routed
 * through Hilt's fragment factory. The component manager is created lazily under componentLock.
 */
package com.valdelor.book.pkg.ui.main.home;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.valdelor.book.pkg.base.BaseAppBottomSheetFragment;

/**
 * Hilt base class that gives ReadingBookConfigFragment a component-backed context.
 */
public abstract class Hilt_ReadingBookConfigFragment<VB extends androidx.viewbinding.ViewBinding> extends BaseAppBottomSheetFragment<VB> implements dagger.hilt.internal.GeneratedComponentManager {

    /**
     * Created lazily by generatedComponent() under componentLock. It is volatile so the unlocked null check sees a
     * fully built instance.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;

    /**
     * Guards the one-time creation of componentManager in generatedComponent().
     */
    public final Object componentLock = new Object();

    /**
     * Stays null until initComponentContext first runs, and is then reused for the life of the
     * instance.
     */
    public dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper componentContext;

    /**
     * Set from the host context when the wrapper is made; while it is false, getContext returns
     * null whenever the fragment has no host context.
     */
    public boolean disableGetContextFix;

    /**
     * Set to true before the component cast, so a failed cast is not retried on a later attach;
     * both onAttach overloads share it, so the check runs at most once.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        if (!injected) {
            injected = true;
            // Nothing is injected; only the component type is checked.
            ReadingBookConfigEntryPoint entryPoint = (ReadingBookConfigEntryPoint) generatedComponent();
            ReadingBookConfigFragment fragment = (ReadingBookConfigFragment) this;
            entryPoint.getClass();
        }
    }

    /**
     * Repeats the Context path, but first requires that an existing wrapper belongs to this same
     * activity.
     */
    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        dagger.hilt.internal.Preconditions.checkState(
                componentContext == null
                        || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initComponentContext();
        if (!injected) {
            injected = true;
            // Nothing is injected; only the component type is checked.
            ReadingBookConfigEntryPoint entryPoint = (ReadingBookConfigEntryPoint) generatedComponent();
            ReadingBookConfigFragment fragment = (ReadingBookConfigFragment) this;
            entryPoint.getClass();
        }
    }

    /**
     * Builds the wrapper only on the first call, so later calls, including those from getContext,
     * keep the same context and flag.
     */
    public final void initComponentContext() {
        if (componentContext == null) {
            // Calls super.getContext() so this does not recurse into the overridden getContext
            // below.
            componentContext = dagger.hilt.android.internal.managers.ViewComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = fi.a_2.a(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the unlocked check skips the lock once the manager exists, and
        // the check inside the lock stops two threads from each creating one.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return componentManager.d();
    }

    @Override
    public final Context getContext() {
        // Before attach, super.getContext() is null, and with the flag false this returns null
        // instead of wrapping a missing context.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initComponentContext();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // The inflater is cloned with the wrapper context, so views inflated for this fragment
        // carry the component-backed context.
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(dagger.hilt.android.internal.managers.ViewComponentManager.createContextWrapper(inflater, this));
    }
}
