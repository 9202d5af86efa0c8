/*
 * Gives the status-books fragment Hilt injection and a context wrapper bound to the fragment. Both
 * onAttach overloads call initBaseContext, which builds the wrapper only once, and then inject.
 * inject's flag ensures injection happens once even though both overloads reach it. getContext,
 * layout inflation and the view-model factory use Hilt's fragment helpers. The component manager
 * is created lazily under a lock and reused by every later call.
 */
package com.valdelor.book.pkg.ui.shelf.status;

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

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_StatusBooksFragment<VB extends ViewBinding> extends BaseVBFragment<VB> implements GeneratedComponentManager {
  public ContextWrapper baseContext;

  /**
   * Taken from the host context when the wrapper is built; when true, getContext keeps returning
   * the stored wrapper after detach.
   */
  public boolean getContextFixDisabled;

  /**
   * Built on first request by getComponentManager; volatile so the double-checked creation
   * publishes a complete manager.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    initBaseContext();
    inject();
  }

  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = baseContext;
    // An existing wrapper must belong to the activity being attached. Attaching this instance to a
    // different activity throws an IllegalStateException from this check.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initBaseContext();
    inject();
  }

  public final FragmentComponentManager getComponentManager() {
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

  public final void initBaseContext() {
    // The first call builds the wrapper and reads the flag; every later call finds baseContext set
    // and changes nothing.
    if (baseContext == null) {
      baseContext = FragmentComponentManager.createContextWrapper(super.getContext(), /* fragment = */ this);
      getContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Once the fragment is detached, and unless the fix is disabled, this returns null as a plain
    // Fragment would, instead of the stored wrapper.
    if (super.getContext() == null && !getContextFixDisabled) {
      return null;
    }
    initBaseContext();
    return baseContext;
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  public void inject() {
    if (!injected) {
      // Flag set before injecting so the second onAttach overload, or a later reattach, does not
      // inject again.
      injected = true;
      ((StatusBooksFragmentComponent) generatedComponent()).injectFragment((StatusBooksFragment) UnsafeCasts.unwrap(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // The clone carries a fragment-bound wrapper, so views inflated through this fragment reach
    // its injection component.
    return baseLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(baseLayoutInflater, this));
  }
}
