/*
 * Base bottom-sheet fragment that injects the slider range fragment through Hilt when it is
 * attached. Both attach paths first make sure a FragmentContextWrapper exists, then, on the first
 * attach only, cast the lazily built component to the injector and inject this fragment. Context
 * and layout inflater requests return Hilt wrappers, and view models use a Hilt factory wrapping
 * the base factory.
 */
package com.valdelor.book.pkg.ui.common;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider.Factory;

import androidx.viewbinding.ViewBinding;

import com.ralnevik.common.base.BaseBottomSheetFragment;

import components.GeneratedComponentContract;
import dagger.hilt.internal.Preconditions;

import app.viewmodel2.HiltViewModelFactory;

import app.fragment.FragmentFlags;

import di.hilt.FragmentComponentManager;
import di.hilt.FragmentContextWrapper;

public abstract class Hilt_AppSliderRangeFragment<VB extends ViewBinding> extends BaseBottomSheetFragment<VB> implements GeneratedComponentContract {
  public FragmentContextWrapper contextWrapper;

  /**
   * Fixed when the wrapper is created; a true value keeps getContext returning the wrapper after
   * detach.
   */
  public boolean disableGetContextFix;

  /**
   * Volatile so that the unsynchronized first check in generatedComponent observes a fully
   * constructed manager.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Because this is set before the injector call, an injection that throws is not attempted again
   * on a later attach.
   */
  public boolean injected = false;

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      // Throws ClassCastException if the generated component lacks this fragment's injector
      // interface.
      AppSliderRangeFragment_GeneratedInjector injector = (AppSliderRangeFragment_GeneratedInjector) generatedComponent();
      AppSliderRangeFragment fragment = (AppSliderRangeFragment) this;
      // injects the fragment's members
      injector.injectAppSliderRangeFragment(fragment);
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    FragmentContextWrapper wrapper = contextWrapper;
    // Re-attaching with a wrapper for another activity throws IllegalStateException; the first
    // attach or the same activity passes.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.unwrapContext(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      AppSliderRangeFragment_GeneratedInjector injector = (AppSliderRangeFragment_GeneratedInjector) generatedComponent();
      AppSliderRangeFragment fragment = (AppSliderRangeFragment) this;
      // injects the fragment's members
      injector.injectAppSliderRangeFragment(fragment);
    }
  }

  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
      Context context = super.getContext();
      contextWrapper = new FragmentContextWrapper(context, this);
      disableGetContextFix = FragmentFlags.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    // Only the first thread to reach here under the lock builds the manager; the rest reuse it.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  public final Context getContext() {
    // Returns null if the host context is gone and the flag is false; otherwise the wrapper is
    // ensured and returned.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public final Factory getDefaultViewModelProviderFactory() {
    return HiltViewModelFactory.createFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Each call clones the inflater into a fresh wrapper built around that inflater.
    return inflater.cloneInContext(new FragmentContextWrapper(inflater, this));
  }
}
