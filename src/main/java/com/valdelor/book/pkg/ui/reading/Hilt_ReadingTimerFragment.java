/*
 * Hilt base for the reading timer fragment. Each onAttach overload first builds a Context object,
 * stored in componentManager, from the fragment's base context and the fragment itself. Only on
 * the first attach does it then resolve the generated component as a ReadingTimerFragmentInjector.
 * That component comes from a FragmentComponentManager built lazily under double-checked locking.
 * getContext returns the stored context in place of the plain base context, and
 * onGetLayoutInflater clones the inflater with a context built from it.
 */
package com.valdelor.book.pkg.ui.reading;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider.Factory;

import com.valdelor.book.pkg.base.BaseAppFragment;

import di.hilt.l_2;

public abstract class Hilt_ReadingTimerFragment<VB extends androidx.viewbinding.ViewBinding> extends BaseAppFragment<VB> implements dagger.hilt.internal.GeneratedComponentManager {
    /**
     * Volatile, for the double-checked lock in generatedComponent().
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentHolder;
    public final Object componentLock;
    /**
     * The Context returned by getContext(). It is created once by initializeComponentContext and
     * kept across later attaches.
     */
    public l_2 componentManager;
    /**
     * Holds the result of fi.a_2.a on the base context, captured when componentManager is built.
     * While true, getContext keeps returning the stored context even after the base context
     * becomes null.
     */
    public boolean hasContext;
    /**
     * Set on the first attach so the component is resolved only once per instance, even if
     * onAttach runs again.
     */
    public boolean injected;

    public Hilt_ReadingTimerFragment() {
        super();
        this.componentLock = new Object();
        this.injected = false;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        if (!injected) {
            injected = true;
            // The cast throws ClassCastException if the generated component does not implement
            // ReadingTimerFragmentInjector.
            ReadingTimerFragmentInjector injector = (ReadingTimerFragmentInjector) generatedComponent();
            ReadingTimerFragment injectableRef = (ReadingTimerFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        l_2 context = this.componentManager;
        // Rejects a re-attach to a different activity. If a stored context exists, it must resolve
        // to the same activity that is attaching now.
        dagger.hilt.internal.Preconditions.checkState(context == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(context) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!injected) {
            injected = true;
            ReadingTimerFragmentInjector injector = (ReadingTimerFragmentInjector) generatedComponent();
            ReadingTimerFragment injectableRef = (ReadingTimerFragment) this;
            injector.getClass();
        }
    }

    public final void initializeComponentContext() {
        // Only the first call builds the context. Later calls keep both the existing context and
        // the existing hasContext value.
        if (this.componentManager == null) {
            Context superContext = super.getContext();
            this.componentManager = new l_2(superContext, this);
            this.hasContext = fi.a_2.a(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentHolder == null) {
            synchronized (this.componentLock) {
                if (this.componentHolder == null) {
                    this.componentHolder = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return this.componentHolder.d();
    }

    @Override
    public final Context getContext() {
        // Returns null only when there is no base context and hasContext is false. Otherwise it
        // returns the stored context, creating it first if needed.
        if (super.getContext() == null && !this.hasContext) {
            return null;
        }
        initializeComponentContext();
        return this.componentManager;
    }

    @Override
    public final Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through the returned inflater receive a context built from the original
        // inflater and this fragment, not the inflater's own context.
        return inflater.cloneInContext(new l_2(inflater, this));
    }
}
