package com.valdelor.book.pkg.ui.sync;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.valdelor.book.pkg.base.BaseAppFragment;

import binding.ViewBinding;

import component.GeneratedComponent;
import component.Preconditions;

import contexts.ContextUtils;

import managers.ComponentManager;
import di.hilt.FragmentContextWrapper;

import viewmodel.HiltViewModelFactories;

public abstract class Hilt_SyncFragment<VB extends ViewBinding> extends BaseAppFragment<VB>
    implements GeneratedComponent {
  /**
   * Created once in ensureContext and reused by getContext.
   */
  public FragmentContextWrapper contextWrapper;

  public boolean hasParentContext;

  public volatile ComponentManager fragmentComponentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    // The injected flag makes the component check run once, even though both onAttach overloads
    // can run for one attach.
    ensureContext();
    if (!injected) {
      injected = true;
      // No members to inject; only the component and fragment types are checked.
      SyncFragmentInjector injector = (SyncFragmentInjector) generatedComponent();
      SyncFragment fragment = (SyncFragment) this;
      injector.getClass();
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);

    // A re-attach is allowed only within the activity behind the existing wrapper. A retained
    // fragment attached to a new activity fails this check.
    FragmentContextWrapper contextWrapper = this.contextWrapper;
    boolean isCorrectHiltContextWrapper =
        contextWrapper == null || ComponentManager.findActivity(contextWrapper) == activity;
    Preconditions.checkState(
        isCorrectHiltContextWrapper,
        "onAttach called multiple times with different Context! Hilt Fragments"
            + " should not be retained.");
    ensureContext();
    if (!injected) {
      injected = true;
      // No members to inject; only the component and fragment types are checked.
      SyncFragmentInjector injector = (SyncFragmentInjector) generatedComponent();
      SyncFragment fragment = (SyncFragment) this;
      injector.getClass();
    }
  }

  /**
   * Builds the wrapper only on the first call; later calls keep it. hasParentContext is captured
   * at that moment.
   */
  public final void ensureContext() {
    if (contextWrapper == null) {
      Context context = super.getContext();
      contextWrapper = new FragmentContextWrapper(context, this);
      hasParentContext = ContextUtils.hasParentContext(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    // Double-checked locking on the volatile field makes sure only one ComponentManager is
    // created.
    if (fragmentComponentManager == null) {
      synchronized (componentManagerLock) {
        if (fragmentComponentManager == null) {
          fragmentComponentManager = new ComponentManager(this);
        }
      }
    }
    return fragmentComponentManager.generatedComponent();
  }

  @Override
  public final Context getContext() {
    // Returns null only when the fragment has no base context and had no parent context when the
    // wrapper was built. Otherwise it returns the wrapper, building it if needed.
    if (super.getContext() == null && !hasParentContext) {
      return null;
    }
    ensureContext();
    return contextWrapper;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return HiltViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated for this fragment get a fresh FragmentContextWrapper around the base inflater
    // on every call.
    return baseLayoutInflater.cloneInContext(
        new FragmentContextWrapper(baseLayoutInflater, this));
  }
}
