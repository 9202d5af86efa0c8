/*
 * Connects VipFragment to Hilt's fragment component: each onAttach overload sets up the context
 * wrapper through ensureContext before calling inject(), which runs only once and casts the lazily
 * created component to VipFragment_GeneratedInjector to supply the fragment's dependencies.
 * getContext() and onGetLayoutInflater return wrappers tied to this fragment, and
 * DefaultViewModelFactories wraps the default ViewModel factory.
 */
package com.valdelor.book.pkg.ui.account.vip;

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

public abstract class Hilt_VipFragment<VB extends ViewBinding> extends BaseImmersionFragment<VB> implements ComponentProvider {
  public volatile FragmentComponentManager componentManager;

  // Guards the lazy creation of the component manager.
  public final Object lock = new Object();

  /**
   * Turned on before the injector call, so a later onAttach skips injection.
   */
  public boolean injected = false;

  // Whether the get-context fix is disabled; then getContext() keeps returning the wrapped context.
  public boolean contextRetrieved;

  /**
   * Host context wrapped for this fragment; stays null until ensureContext first runs and is not
   * cleared here.
   */
  public ContextWrapper componentContext;

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // Wrapping happens before inject() so the wrapper is in place when dependencies are supplied.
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
      // Reads super.getContext(), the unwrapped host context; calling this class's getContext()
      // instead would loop back into ensureContext forever while componentContext is still null.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextRetrieved = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((VipFragment_GeneratedInjector) generatedComponent()).injectVipFragment((VipFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // With no host context yet and the fix flag off, null is returned like a plain fragment;
    // otherwise the stored wrapper is returned, even after the host context is gone.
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
    // Cloning the inflater with a fragment-bound wrapper makes views inflated here see this
    // fragment's component.
    return inflater.cloneInContext(
        FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }
}
