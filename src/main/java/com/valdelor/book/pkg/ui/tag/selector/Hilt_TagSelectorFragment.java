package com.valdelor.book.pkg.ui.tag.selector;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.valdelor.book.pkg.base.BaseAppBottomSheetFragment;

import binding.ViewBinding;

import component.GeneratedComponent;
import component.Preconditions;

import contexts.ContextUtils;

import managers.ComponentManager;
import di.hilt.FragmentContextWrapper;

import viewmodel.HiltViewModelFactories;

public abstract class Hilt_TagSelectorFragment<VB extends ViewBinding> extends BaseAppBottomSheetFragment<VB>
    implements GeneratedComponent {
  public volatile ComponentManager fragmentComponentManager;

  public FragmentContextWrapper contextWrapper;

  public boolean hasParentContext;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    // The injected flag makes the component check run only once, even though both onAttach
    // overloads may run for a single attach.
    ensureContext();
    if (!injected) {
      injected = true;
      // No members to inject; only the component and fragment types are checked.
      TagSelectorFragmentInjector injector = (TagSelectorFragmentInjector) generatedComponent();
      TagSelectorFragment fragment = (TagSelectorFragment) this;
      injector.getClass();
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);

    // A re-attach is accepted only within the activity behind the existing wrapper. If a retained
    // fragment is attached to a different activity, checkState fails.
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
      TagSelectorFragmentInjector injector = (TagSelectorFragmentInjector) generatedComponent();
      TagSelectorFragment fragment = (TagSelectorFragment) this;
      injector.getClass();
    }
  }

  /**
   * The wrapper is built only on the first call and kept afterwards. hasParentContext is recorded
   * at the same time, from the same base context.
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
    // created, even across threads.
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
    // Gives null only when there is no base context and no parent context was seen when the
    // wrapper was built. Otherwise it returns the wrapper, creating it here if needed.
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
    // Every call wraps the base inflater in a new FragmentContextWrapper, so inflated views see
    // this fragment's context.
    return baseLayoutInflater.cloneInContext(
        new FragmentContextWrapper(baseLayoutInflater, this));
  }
}
