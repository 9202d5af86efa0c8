package com.valdelor.book.pkg.ui.settings;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.valdelor.book.pkg.base.BaseAppFragment;

/**
 * Because both onAttach overloads can run for one attach, the injected flag limits the setup to a
 * single run per instance.
 */
public abstract class Hilt_SettingsFragment<VB extends androidx.viewbinding.ViewBinding> extends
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
      SettingsFragmentInjector injector = (SettingsFragmentInjector)
      f();
      SettingsFragment fragment = (SettingsFragment) this;
      injector.getClass();
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    wh.l_2 wrapper = contextWrapper;
    // An earlier wrapper must be tied to this same activity; a different activity on a later
    // attach fails here.
    zh.c_2.a(wrapper == null || wh.g_2.b(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      SettingsFragmentInjector injector = (SettingsFragmentInjector)
      f();
      SettingsFragment fragment = (SettingsFragment) this;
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
    // The lock is only taken while the field is still null, and the second check inside it ensures
    // a single component manager is created.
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
    // Gives null only without a host context and with hasContextWrapper false; in every other case
    // the wrapper, made on demand.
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
    // A new wrapper around the inflater and this fragment is built on every call; the inflater
    // returned by super is not modified.
    return inflater.cloneInContext(new wh.l_2(inflater, this));
  }
}
