package com.valdelor.book.pkg.ui.settings;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.valdelor.book.pkg.base.BaseAppFragment;

/**
 * Both onAttach overloads may run for one attach, so the injected flag ensures the setup below
 * runs once per instance.
 */
public abstract class Hilt_SettingsMainFragment<VB extends androidx.viewbinding.ViewBinding> extends
        BaseAppFragment<VB> implements zh.b_2 {
  public wh.l_2 contextWrapper;

  public boolean hasContextWrapper;

  public volatile wh.g_2 componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      SettingsMainFragmentInjector injector = (SettingsMainFragmentInjector)
      f();
      SettingsMainFragment fragment = (SettingsMainFragment) this;
      injector.getClass();
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    wh.l_2 wrapper = contextWrapper;
    // A wrapper kept from an earlier attach must belong to this activity; attaching to another
    // activity fails here rather than reuse the old context.
    zh.c_2.a(wrapper == null || wh.g_2.b(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      SettingsMainFragmentInjector injector = (SettingsMainFragmentInjector)
      f();
      SettingsMainFragment fragment = (SettingsMainFragment) this;
      injector.getClass();
    }
  }

  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = new wh.l_2(super.getContext(), this);
      hasContextWrapper = sh.a_2.a(super.getContext());
    }
  }

  @Override
  public final Object f() {
    // The volatile read skips the lock once set, and the recheck under the lock ensures only one
    // component manager is built.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new wh.g_2(this);
        }
      }
    }
    return componentManager.f();
  }

  @Override
  public final Context getContext() {
    // Returns null only if there is no host context and hasContextWrapper is false; otherwise it
    // returns the wrapper, creating it if absent.
    if (super.getContext() == null && !hasContextWrapper) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory(
      ) {
    return vh.a_2.b(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Every call clones the inflater into a new wrapper made from it and this fragment, leaving
    // the inflater from super untouched.
    return inflater.cloneInContext(new wh.l_2(inflater, this));
  }
}
