/*
 * Adds Hilt support to BookStatusAddFragment. On the first attach, the fragment wraps the host
 * context and lazily builds a FragmentComponentManager. The component that manager yields is then
 * cast to StatusAddFragmentEntryPoint. After that, getContext and onGetLayoutInflater hand out the
 * wrapped context, so inflated views see a Hilt-aware context, and the default ViewModel factory
 * goes through Hilt's fragment factory. The injected flag keeps the entry-point step to once per
 * instance, because both onAttach overloads can run during one attach.
 */
package com.valdelor.book.pkg.ui.book.status;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.valdelor.book.pkg.base.BaseAppBottomSheetFragment;

public abstract class Hilt_BookStatusAddFragment<VB extends androidx.viewbinding.ViewBinding> extends BaseAppBottomSheetFragment<VB> implements dagger.hilt.internal.GeneratedComponentManager {
  /**
   * Created at most once under componentLock; it is volatile so the unlocked null check in
   * generatedComponent sees a fully published manager.
   */
  public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  /**
   * Null until the first initComponentContext call, then reused for the life of this instance.
   */
  public dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper componentContext;

  /**
   * Set from the result of fi.a_2.a on the base context when the wrapper is built; when true,
   * getContext returns the wrapper even while the base context is null.
   */
  public boolean disableGetContext;

  /**
   * Set on the first attach, so later attaches skip the entry-point cast.
   */
  public boolean injected = false;

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initComponentContext();
    if (!injected) {
      injected = true;
      // the injector declares no members, so nothing is injected here
      StatusAddFragmentEntryPoint entryPoint = (StatusAddFragmentEntryPoint) generatedComponent();
      BookStatusAddFragment fragment = (BookStatusAddFragment) this;
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    final dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper wrapper = componentContext;
    // A wrapper kept from an earlier attach must resolve to this same activity; otherwise
    // checkState throws with the message shown.
    dagger.hilt.internal.Preconditions.checkState(wrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initComponentContext();
    if (!injected) {
      injected = true;
      // the injector declares no members, so nothing is injected here
      StatusAddFragmentEntryPoint entryPoint = (StatusAddFragmentEntryPoint) generatedComponent();
      BookStatusAddFragment fragment = (BookStatusAddFragment) this;
    }
  }

  public final void initComponentContext() {
    // Only the first call builds the wrapper, which is why onAttach(Activity) checks a kept
    // wrapper against the new activity.
    if (this.componentContext == null) {
      this.componentContext = dagger.hilt.android.internal.managers.ViewComponentManager.createContextWrapper(super.getContext(), this);
      this.disableGetContext = fi.a_2.a(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    // Double-checked locking: the outer check avoids the lock once the manager exists, and the
    // inner check stops two threads that both saw null from creating two managers.
    if (this.componentManager == null) {
      synchronized (this.componentLock) {
        if (this.componentManager == null) {
          this.componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
        }
      }
    }
    // The value returned by the manager's d() is what onAttach casts to
    // StatusAddFragmentEntryPoint.
    return this.componentManager.d();
  }

  @Override
  public final Context getContext() {
    // With no base context and disableGetContext false, such as before attach, the method returns
    // null instead of a wrapper.
    if (super.getContext() == null && !disableGetContext) {
      return null;
    }
    initComponentContext();
    return componentContext;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the inherited default factory in Hilt's fragment factory, so ViewModels fetched
    // through the default path come from Hilt.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The inflater is cloned into a fresh wrapper tied to this fragment, so views it inflates
    // carry the Hilt-aware context.
    dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper fragmentContextWrapper = dagger.hilt.android.internal.managers.ViewComponentManager.createContextWrapper(inflater, this);
    return inflater.cloneInContext(fragmentContextWrapper);
  }
}
