/*
 * Gives BookStatusFragment the Hilt plumbing. When the fragment attaches, it wraps the base
 * context, creates a FragmentComponentManager on first demand and casts the resulting component to
 * StatusFragmentEntryPoint. After that, getContext returns the wrapper, the layout inflater is
 * cloned into a wrapper, and ViewModels come through Hilt's fragment factory. The injected flag
 * makes the entry-point step happen once per instance, because both onAttach overloads can fire
 * for a single attach.
 */
package com.valdelor.book.pkg.ui.book.status;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.valdelor.book.pkg.base.BaseAppFragment;

public abstract class Hilt_BookStatusFragment<VB extends androidx.viewbinding.ViewBinding> extends BaseAppFragment<VB> implements dagger.hilt.internal.GeneratedComponentManager {
  /**
   * Volatile so a manager built inside componentLock is visible to the lock-free null check in
   * generatedComponent.
   */
  public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  /**
   * Stays null until initComponentContext first runs; after that the same wrapper is returned
   * every time.
   */
  public dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper componentContext;

  /**
   * Holds the result of fi.a_2.a on the base context; when true, getContext still hands out the
   * wrapper after the base context is gone.
   */
  public boolean disableGetContext;

  /**
   * Flips to true on the first attach, so the entry-point cast runs once.
   */
  public boolean injected = false;

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initComponentContext();
    if (!injected) {
      injected = true;
      // the injector declares no members, so nothing is injected here
      StatusFragmentEntryPoint entryPoint = (StatusFragmentEntryPoint) generatedComponent();
      BookStatusFragment fragment = (BookStatusFragment) this;
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    final dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper wrapper = componentContext;
    // If a wrapper already exists from a previous attach, it must belong to the activity now
    // attaching, or checkState throws.
    dagger.hilt.internal.Preconditions.checkState(wrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initComponentContext();
    if (!injected) {
      injected = true;
      // the injector declares no members, so nothing is injected here
      StatusFragmentEntryPoint entryPoint = (StatusFragmentEntryPoint) generatedComponent();
      BookStatusFragment fragment = (BookStatusFragment) this;
    }
  }

  public final void initComponentContext() {
    // The wrapper is built only once, so a reattach to a different activity is caught by the
    // checkState in onAttach(Activity).
    if (this.componentContext == null) {
      this.componentContext = dagger.hilt.android.internal.managers.ViewComponentManager.createContextWrapper(super.getContext(), this);
      this.disableGetContext = fi.a_2.a(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    // The first check avoids locking on later calls, and the second check inside the lock keeps
    // racing threads from each creating a manager.
    if (this.componentManager == null) {
      synchronized (this.componentLock) {
        if (this.componentManager == null) {
          this.componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
        }
      }
    }
    // onAttach casts the object returned by d() to StatusFragmentEntryPoint.
    return this.componentManager.d();
  }

  @Override
  public final Context getContext() {
    // Returns null while no base context exists, unless disableGetContext was set true when the
    // wrapper was made.
    if (super.getContext() == null && !disableGetContext) {
      return null;
    }
    initComponentContext();
    return componentContext;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The inherited factory is passed in as the fallback that Hilt's fragment factory wraps.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated through the returned clone get a context wrapper bound to this fragment.
    dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper fragmentContextWrapper = dagger.hilt.android.internal.managers.ViewComponentManager.createContextWrapper(inflater, this);
    return inflater.cloneInContext(fragmentContextWrapper);
  }
}
