/*
 * Hooks LoginFragment into Hilt's fragment component: both onAttach overloads wrap the host
 * context with ensureContext and then call inject() once, which casts the lazily built component
 * to LoginFragment_GeneratedInjector and fills in the fragment. getContext() and
 * onGetLayoutInflater hand out wrappers bound to this fragment, and the default ViewModel factory
 * is routed through DefaultViewModelFactories.
 */
package com.valdelor.book.pkg.ui.account;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.ralnevik.common.base.BaseImmersionFragment;

import component.ComponentProvider;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class Hilt_LoginFragment<VB extends ViewBinding> extends BaseImmersionFragment<VB> implements ComponentProvider {
  public volatile FragmentComponentManager componentManager;

  // Guards the lazy creation of the component manager.
  public final Object lock = new Object();

  /**
   * Set before the injector runs, so repeated onAttach calls inject only once.
   */
  public boolean injected = false;

  // Whether the get-context fix is disabled; then getContext() keeps returning the wrapped context.
  public boolean contextRetrieved;

  /**
   * Wrapper around the host context tied to this fragment; null until the first ensureContext call
   * and never cleared here.
   */
  public ContextWrapper componentContext;

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // ensureContext runs before inject() so the wrapper exists by the time dependencies are
    // supplied.
    ensureContext();
    inject();
  }

  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // A retained fragment re-attached to another activity would keep the old wrapped context.
    Preconditions.checkState(
        componentContext == null ||
        FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContext();
    inject();
  }

  // Lazily creates the component manager, double-checked under the lock.
  public final FragmentComponentManager getComponentManager() {
    if (componentManager == null) {
      synchronized (lock) {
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

  public final void ensureContext() {
    if (componentContext == null) {
      // super.getContext() is the raw host context; calling this class's getContext() here would
      // re-enter ensureContext while componentContext is still null and recurse without end.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextRetrieved = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((LoginFragment_GeneratedInjector) generatedComponent()).injectLoginFragment((LoginFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // Before attach the host context is null and null is returned, as a plain fragment would; when
    // the fix flag is on, the stored wrapper is returned instead, even after the host context is
    // gone.
    if (super.getContext() == null && !contextRetrieved) {
      return null;
    } else {
      ensureContext();
      return componentContext;
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The inflater is cloned with a fragment-bound context wrapper so views inflated for this
    // fragment resolve against the fragment's component.
    return inflater.cloneInContext(
        FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }
}
