/*
 * Abstract base that links the main settings fragment to a Hilt fragment component. Each onAttach
 * overload builds the context wrapper once, and onAttach(Activity) also checks that an earlier
 * wrapper belongs to the same activity. The generated component is requested only on the first
 * attach. A lazily created, lock-guarded manager backs generatedComponent, while getContext, the
 * layout inflater and the ViewModel factory route through the wrapper or Hilt's factories.
 */
package com.valdelor.book.pkg.ui.settings;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.valdelor.book.pkg.base.BaseAppFragment;

public abstract class Hilt_SettingsMainFragment<VB extends androidx.viewbinding.ViewBinding> extends
        BaseAppFragment<VB> implements dagger.hilt.internal.GeneratedComponentManager {
  public dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper contextWrapper;

  public boolean hasContextWrapper;

  public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;

  /**
   * Lock object for the one-time creation of componentManager; final so every thread synchronizes
   * on the same instance.
   */
  public final Object componentLock = new Object();

  public boolean injected = false;

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    // Without this check a second attach would request the component again; the flag limits that
    // to the first attach of this instance.
    if (!injected) {
      injected = true;
      SettingsMainFragmentInjector injector = (SettingsMainFragmentInjector)
      generatedComponent();
      SettingsMainFragment fragment = (SettingsMainFragment) this;
      injector.getClass();
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
    // The check runs before ensureContextWrapper, so it compares against the wrapper left from an
    // earlier attach and not one made for this call.
    dagger.hilt.internal.Preconditions.checkState(wrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      SettingsMainFragmentInjector injector = (SettingsMainFragmentInjector)
      generatedComponent();
      SettingsMainFragment fragment = (SettingsMainFragment) this;
      injector.getClass();
    }
  }

  public final void ensureContextWrapper() {
    // A null check instead of locking: the wrapper and its flag are set on the first call and left
    // untouched afterwards.
    if (contextWrapper == null) {
      contextWrapper = dagger.hilt.android.internal.managers.ViewComponentManager.createContextWrapper(super.getContext(), this);
      hasContextWrapper = sh.a_2.a(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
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
    // Gives null before attach when no wrapper has been set up; after the flag is set, the wrapper
    // is returned even once the base context is gone.
    if (super.getContext() == null && !hasContextWrapper) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory(
      ) {
    // The superclass's default factory is passed in so Hilt can fall back to it.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // A fresh wrapper is built around the inflater for each call, and the clone hands that context
    // to the views it inflates.
    return inflater.cloneInContext(dagger.hilt.android.internal.managers.ViewComponentManager.createContextWrapper(inflater, this));
  }
}
