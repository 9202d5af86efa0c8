package com.valdelor.book.pkg.ui.reading.record;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.valdelor.book.pkg.base.BaseAppFragment;

import flags.FragmentGetContextFix;
import hiltinternal.GeneratedComponentContract;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import di.hilt.FragmentComponentManager;
import di.hilt.FragmentContextWrapper;
import androidx.viewbinding.ViewBinding;

public abstract class Hilt_ReadingProgressRecordFragment<VB extends ViewBinding> extends BaseAppFragment<VB> implements GeneratedComponentContract {
    /**
     * Volatile so the unlocked null check in generatedComponent sees a fully built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;
    public boolean hasCachedContext;
    public FragmentContextWrapper componentContext;

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            Object object = componentLock;
            synchronized (object) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory factory = super.getDefaultViewModelProviderFactory();
        return DefaultViewModelFactories.getFragmentFactory(this, factory);
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Passes when no wrapper exists yet or the existing wrapper leads back to this same
        // activity; reattaching to a different activity makes checkState fail with the message
        // below.
        boolean hasContext = componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity;
        Preconditions.checkState(hasContext,
                "onAttach called multiple times with different Context! " +
                        "Hilt Fragments should not be retained.");
        inject();
        // injected becomes true on the first attach only, so later attaches skip this block.
        if (!injected) {
            injected = true;
            // the component interface declares no members to inject
            ReadingProgressRecordFragmentComponent injector = (ReadingProgressRecordFragmentComponent) generatedComponent();
            ReadingProgressRecordFragment fragment = (ReadingProgressRecordFragment) this;
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        inject();
        if (!injected) {
            injected = true;
            // the component interface declares no members to inject
            ReadingProgressRecordFragmentComponent injector = (ReadingProgressRecordFragmentComponent) generatedComponent();
            ReadingProgressRecordFragment fragment = (ReadingProgressRecordFragment) this;
        }
    }

    public final void inject() {
        // Only the first call builds the wrapper around the host context. It also records in
        // hasCachedContext whether isFragmentGetContextFixDisabled holds for that context, which
        // getContext then consults.
        if (componentContext == null) {
            Context context = super.getContext();
            componentContext = new FragmentContextWrapper(context, this);
            hasCachedContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Returns null when there is no host context and hasCachedContext is false. If
        // hasCachedContext is true, the wrapper is returned even without a host context, and is
        // built first if it does not exist yet.
        if (super.getContext() == null && !hasCachedContext) {
            return null;
        }
        inject();
        return componentContext;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater parentInflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the parent inflater with the wrapper means views inflated for this fragment get
        // the wrapper as their context.
        FragmentContextWrapper wrapper = new FragmentContextWrapper(parentInflater, this);
        return parentInflater.cloneInContext(wrapper);
    }
}
