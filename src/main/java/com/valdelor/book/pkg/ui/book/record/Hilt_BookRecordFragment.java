/*
 * Base fragment that sets up Hilt plumbing for BookRecordFragment. It wraps the fragment's context
 * in a component-manager context wrapper, lazily builds one component holder and fetches the
 * injector on the first attach. Both onAttach overloads call createComponentManager first and then
 * share the injected flag, so only the first one to run fetches the injector. getContext and
 * onGetLayoutInflater hand out wrapped contexts, and the ViewModel factory comes from Hilt's
 * fragment factory around the superclass default.
 */
package com.valdelor.book.pkg.ui.book.record;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.valdelor.book.pkg.base.BaseAppFragment;

public abstract class Hilt_BookRecordFragment<VB extends androidx.viewbinding.ViewBinding> extends BaseAppFragment<VB> implements
        dagger.hilt.internal.GeneratedComponentManager {
  /**
   * Used only as the monitor that guards the first creation of componentHolder in
   * generatedComponent.
   */
  public final Object componentLock = new Object();
  /**
   * Volatile, so a thread that sees a non-null holder in generatedComponent() outside the lock also sees it fully
   * built.
   */
  public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentHolder;

  /**
   * Created once by createComponentManager and returned by getContext; it stays null until a call
   * runs while a base context or contextCreated is available.
   */
  public dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper componentManager;

  /**
   * Computed from the base context when the wrapper is first built; while true, getContext keeps
   * returning the wrapper even when the base context is null.
   */
  public boolean contextCreated;

  public boolean injected = false;

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    createComponentManager();
    // Inject only once, even when both onAttach overloads run.
    if (!injected) {
      injected = true;
      BookRecordFragment_GeneratedInjector injector = (BookRecordFragment_GeneratedInjector) generatedComponent();
      BookRecordFragment fragment = (BookRecordFragment) this;
      injector.getClass();
    }
  }

  @SuppressWarnings("deprecation")
  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper wrappedContext = componentManager;
    // On the first attach wrappedContext is null and the check passes; later it fails if the
    // wrapper's activity is not the one now attaching.
    dagger.hilt.internal.Preconditions.checkState(wrappedContext == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrappedContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    createComponentManager();
    // Inject only once, even when both onAttach overloads run.
    if (!injected) {
      injected = true;
      BookRecordFragment_GeneratedInjector injector = (BookRecordFragment_GeneratedInjector) generatedComponent();
      BookRecordFragment fragment = (BookRecordFragment) this;
      injector.getClass();
    }

  }

  /**
   * Only the first call that finds componentManager null builds it; later calls from either
   * onAttach or getContext keep that first wrapper and flag.
   */
  public final void createComponentManager() {
    if (componentManager == null) {
      android.content.Context context = super.getContext();
      componentManager = dagger.hilt.android.internal.managers.ViewComponentManager.createContextWrapper(context, this);
      contextCreated = fi.a_2.a(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    // Lazily create the component holder with double-checked locking.
    if (componentHolder == null) {
      synchronized (componentLock) {
        if (componentHolder == null) {
          componentHolder = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
        }
      }
    }
    // Every call delegates to the single holder, which the double-checked block creates at most
    // once even under concurrent calls.
    return componentHolder.d();
  }

  @Override
  public final Context getContext() {
    // Before attach, return null unless contextCreated is set.
    if (super.getContext() == null && !contextCreated) {
      return null;
    }
    createComponentManager();
    return componentManager;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(
        /* owner */ this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the superclass inflater into a context wrapper built around that inflater, so views
    // inflated through the returned inflater receive the wrapper as their context.
    return inflater.cloneInContext(dagger.hilt.android.internal.managers.ViewComponentManager.createContextWrapper(inflater, this));
  }
}
