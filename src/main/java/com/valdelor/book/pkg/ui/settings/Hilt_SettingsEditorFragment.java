/*
 * Abstract base that hooks a settings editor fragment into a Hilt fragment component. Attaching
 * sets up a context wrapper once, rejects a re-attach to a different activity, and requests the
 * generated component only the first time. generatedComponent builds its manager lazily with
 * double-checked locking. getContext, onGetLayoutInflater and getDefaultViewModelProviderFactory
 * all return objects built on that wrapper or on Hilt's factories.
 */
package com.valdelor.book.pkg.ui.settings;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.valdelor.book.pkg.base.BaseAppFragment;

public abstract class Hilt_SettingsEditorFragment<VB extends androidx.viewbinding.ViewBinding> extends
        BaseAppFragment<VB> implements dagger.hilt.internal.GeneratedComponentManager {
  public dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper contextWrapper;

  public boolean hasContextWrapper;

  /**
   * Stays null until the first generatedComponent call; afterwards the same manager serves every
   * later call on this instance.
   */
  public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  /**
   * Shared by both onAttach overloads so the component lookup runs a single time per instance.
   */
  public boolean injected = false;

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      SettingsEditorFragmentInjector injector = (SettingsEditorFragmentInjector)
      generatedComponent();
      SettingsEditorFragment fragment = (SettingsEditorFragment) this;
      injector.getClass();
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
    // A wrapper left from an earlier attach must resolve to the activity passed in now; otherwise
    // Preconditions throws IllegalStateException with the message given.
    dagger.hilt.internal.Preconditions.checkState(wrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      SettingsEditorFragmentInjector injector = (SettingsEditorFragmentInjector)
      generatedComponent();
      SettingsEditorFragment fragment = (SettingsEditorFragment) this;
      injector.getClass();
    }
  }

  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
      // The wrapper combines the current base context with this fragment; because of the null
      // check it is never rebuilt after the first call.
      contextWrapper = dagger.hilt.android.internal.managers.ViewComponentManager.createContextWrapper(super.getContext(), this);
      hasContextWrapper = sh.a_2.a(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    // The first check avoids locking once the manager exists; the second, inside the lock, stops
    // two threads from each creating one.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
        }
      }
    }
    return componentManager.f();
  }

  @Override
  public final Context getContext() {
    // Returns null only when there is neither a base context nor a set flag; in every other case
    // the wrapper is built if missing and returned.
    if (super.getContext() == null && !hasContextWrapper) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory(
      ) {
    // Hilt's fragment factory receives the default factory from the superclass as a fallback for
    // ViewModels it does not handle.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(dagger.hilt.android.internal.managers.ViewComponentManager.createContextWrapper(inflater, this));
  }
}
