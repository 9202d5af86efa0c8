/*
 * Hilt base class for the NetworkTestFragment bottom sheet. Both onAttach overloads first make
 * sure the host context is wrapped in a Hilt FragmentContextWrapper and then run inject once.
 * getContext and onGetLayoutInflater hand out that wrapped context, so views the fragment inflates
 * use it instead of the bare host context. The component manager is created lazily under a lock
 * and shared by every generatedComponent call, and ViewModels come from Hilt's fragment factory.
 */
package com.valdelor.book.pkg.ui.about;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider.Factory;

import com.ralnevik.common.base.BaseBottomSheetFragment;

public abstract class Hilt_NetworkTestFragment<VB extends androidx.viewbinding.ViewBinding> extends BaseBottomSheetFragment<VB> implements dagger.hilt.internal.GeneratedComponentManager {
  public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper contextWrapper;

  public boolean hasHiltContext;

  public boolean injected = false;

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    inject();
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
    // A wrapper left from an earlier attach is accepted only if it belongs to this same activity.
    // Attaching to a different activity fails the check.
    dagger.hilt.internal.Preconditions.checkState(wrapper == null
            || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    inject();
  }

  protected void inject() {
    // The flag makes repeated attaches skip this work. Only the first call fetches the generated
    // component.
    if (!injected) {
      injected = true;
      NetworkTestFragment_GeneratedInjector injector = (NetworkTestFragment_GeneratedInjector) generatedComponent();
      NetworkTestFragment fragment = (NetworkTestFragment) this;
      injector.getClass();
    }
  }

  @Override
  public final Context getContext() {
    // Returns null only while detached, that is, when the super context is null and no Hilt
    // context was recorded. In every other case callers get the wrapper, created on demand.
    return super.getContext() == null && !hasHiltContext ? null : contextWrapper();
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // cloneInContext keeps the original inflater's settings but swaps in a Hilt-wrapped context
    // for the views it creates.
    return inflater.cloneInContext(dagger.hilt.android.internal.managers.ViewComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    // Same double-checked locking as in the activity base, so every call returns the component
    // from one manager instance.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
        }
      }
    }
    return componentManager.f();
  }

  private dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper contextWrapper() {
    ensureContextWrapper();
    return contextWrapper;
  }

  public final void ensureContextWrapper() {
    // The wrapper is built only once, so later attaches reuse it. That reuse is why
    // onAttach(Activity) checks which activity the wrapper belongs to.
    if (contextWrapper == null) {
      contextWrapper = dagger.hilt.android.internal.managers.ViewComponentManager.createContextWrapper(super.getContext(), this);
      // Computed together with the wrapper and read later by getContext.
      hasHiltContext = sh.a_2.a(super.getContext());
    }
  }

  @Override
  public final Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
