/*
 * Abstract base that ties a bottom-sheet fragment to a Hilt fragment component. Attaching builds a
 * context wrapper once and asks for the generated component only on the first attach, tracked by
 * the injected flag. The component manager is created lazily under a lock. getContext, the layout
 * inflater and the default ViewModel factory each hand out objects built on that wrapper or on
 * Hilt's factories.
 */
package com.valdelor.book.pkg.ui.noteimport.wechat;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.ralnevik.common.base.BaseBottomSheetFragment;

public abstract class Hilt_WeChatAuthImportFragment<VB extends androidx.viewbinding.ViewBinding> extends
        BaseBottomSheetFragment<VB> implements dagger.hilt.internal.GeneratedComponentManager {
  public dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper contextWrapper;

  /**
   * Set together with contextWrapper in ensureContextWrapper; getContext reads it to decide
   * whether the wrapper is still returned once the base context is null.
   */
  public boolean hasContextWrapper;

  /**
   * Volatile so that the unlocked null check in generatedComponent sees a manager that another
   * thread has fully built.
   */
  public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    // Both onAttach overloads share this flag, so the component is requested once even if both
    // overloads run for one attach.
    if (!injected) {
      injected = true;
      WeChatAuthImportFragmentInjector injector = (WeChatAuthImportFragmentInjector)
      generatedComponent();
      WeChatAuthImportFragment fragment = (WeChatAuthImportFragment) this;
      injector.getClass();
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
    // Throws IllegalStateException when a wrapper already exists but leads to a different activity
    // than the one now attaching, as with a fragment kept across activity recreation.
    dagger.hilt.internal.Preconditions.checkState(wrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      WeChatAuthImportFragmentInjector injector = (WeChatAuthImportFragmentInjector)
      generatedComponent();
      WeChatAuthImportFragment fragment = (WeChatAuthImportFragment) this;
      injector.getClass();
    }
  }

  public final void ensureContextWrapper() {
    // Built only once per instance; later calls keep the first wrapper even if the base context
    // has changed since.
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
    return inflater.cloneInContext(dagger.hilt.android.internal.managers.ViewComponentManager.createContextWrapper(inflater, this));
  }
}
