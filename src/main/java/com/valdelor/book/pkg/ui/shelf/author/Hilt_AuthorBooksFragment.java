/*
 * Hooks a view-binding fragment into Hilt injection. Attaching builds a component-aware wrapper of
 * the host context, then injects the concrete AuthorBooksFragment through the injector interface
 * of a lazily created FragmentComponentManager. getContext keeps returning that wrapper, with its
 * null behaviour driven by the get-context fix flag. Inflation and view-model creation are
 * redirected through Hilt helpers so both reach the fragment's component.
 */
package com.valdelor.book.pkg.ui.shelf.author;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.evdavex.mojito.base.BaseVBFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import di.ComponentProvider;
import di.ContextUnwrapper;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_AuthorBooksFragment<VB extends ViewBinding> extends BaseVBFragment<VB> implements ComponentProvider {

    /**
     * Set on the first attach or getContext call and left in place afterwards, so every later call
     * returns the same wrapper.
     */
    public ContextWrapper contextWrapper;
    /**
     * Read once alongside the wrapper; when true, getContext keeps answering with the wrapper
     * after detach instead of returning null.
     */
    public boolean contextFixNeeded;

    /**
     * Volatile, so the lock-free first read in componentManager() cannot observe a partly built
     * manager.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    /** Flag indicating whether the injector has been called. */
    public boolean injected = false;

    public Hilt_AuthorBooksFragment() {
        // Injection is deferred to attach; construction only runs the superclass setup.
        super();
    }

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
        // Passes on a first attach, when no wrapper exists; fails if the wrapper already belongs
        // to another activity, which would happen if this instance outlived its host.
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
     * Double-checked locking: callers that find a manager skip the lock, and the check repeated
     * under the lock ensures only one is created.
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
        // The null check makes this idempotent, so getContext and both onAttach overloads can all
        // call it.
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixNeeded = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public void inject() {
        if (!injected) {
            // The flag flips before the injector runs, so repeated attaches, or a failed
            // injection, never inject a second time.
            injected = true;
            ((AuthorBooksFragmentInjector)generatedComponent())
                    .inject((AuthorBooksFragment) ContextUnwrapper.unwrap(this));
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
        // Hilt's fragment factory is given the superclass default factory as its delegate.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned with a new component-aware wrapper around itself, so inflated
        // views resolve that wrapper as their context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

}
