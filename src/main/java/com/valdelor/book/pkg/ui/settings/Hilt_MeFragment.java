/*
 * Abstract base that connects a fragment built on BaseAppFragment to Hilt's fragment component.
 * onAttach wraps the base context once, checks that a repeat attach targets the same activity, and
 * asks for the generated component on the first attach only. The manager behind generatedComponent
 * is created lazily under componentLock. The wrapper is then exposed through getContext and the
 * cloned layout inflater, and the ViewModel factory comes from Hilt.
 */
package com.valdelor.book.pkg.ui.settings;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.valdelor.book.pkg.base.BaseAppFragment;

public abstract class Hilt_MeFragment<VB extends androidx.viewbinding.ViewBinding> extends
        BaseAppFragment<VB> implements dagger.hilt.internal.GeneratedComponentManager {
  public dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper contextWrapper;

  public boolean hasContextWrapper;

  public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;

  /**
   * Guards only the first creation of componentManager; once set, later reads skip the lock.
   */
  public final Object componentLock = new Object();

  public boolean injected = false;

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    // The flag is set before the component is requested, so a repeat attach skips this block even
    // if it ran earlier through the other overload.
    if (!injected) {
      injected = true;
      MeFragmentInjector injector = (MeFragmentInjector)
      generatedComponent();
      MeFragment fragment = (MeFragment) this;
      injector.getClass();
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
    // A null wrapper means this is the first attach, so the activity check passes; later attaches
    // must resolve to the same activity or an IllegalStateException is thrown.
    dagger.hilt.internal.Preconditions.checkState(wrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      MeFragmentInjector injector = (MeFragmentInjector)
      generatedComponent();
      MeFragment fragment = (MeFragment) this;
      injector.getClass();
    }
  }

  public final void ensureContextWrapper() {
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
    // With no base context and a false flag, callers get null rather than a newly built wrapper;
    // otherwise the wrapper is created if needed and returned.
    if (super.getContext() == null && !hasContextWrapper) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory(
      ) {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The cloned inflater carries a wrapper built around the inflater and this fragment, so views
    // it inflates receive that context in place of the plain one.
    return inflater.cloneInContext(dagger.hilt.android.internal.managers.ViewComponentManager.createContextWrapper(inflater, this));
  }
}
