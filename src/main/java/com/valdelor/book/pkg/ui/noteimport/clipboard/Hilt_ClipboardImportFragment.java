/*
 * A base fragment that supplies a wrapped context and a lazily created fragment component manager.
 * getContext, onGetLayoutInflater and both onAttach overloads go through FragmentContextWrapper.
 * inject builds the shared wrapper at most once, and the injected flag limits the component lookup
 * to the first attach. The Activity overload also checks that a later attach uses the same
 * activity as the existing wrapper.
 */
package com.valdelor.book.pkg.ui.noteimport.clipboard;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.valdelor.book.pkg.base.BaseAppFragment;

import flags.FragmentGetContextFix;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import di.hilt.FragmentComponentManager;
import di.hilt.FragmentContextWrapper;
import androidx.viewbinding.ViewBinding;

public abstract class Hilt_ClipboardImportFragment<VB extends ViewBinding> extends BaseAppFragment<VB> implements GeneratedComponentManager {
  public FragmentContextWrapper componentContext;

  /**
   * Set only inside inject, so it stays false until the first attach or getContext with a live
   * host.
   */
  public boolean disableGetContext;

  public volatile FragmentComponentManager generatedComponentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  @Override
  public final Object generatedComponent() {
    // The volatile field with a second null check under componentLock ensures concurrent callers
    // end up sharing a single FragmentComponentManager.
    if (generatedComponentManager == null) {
      synchronized (componentLock) {
        if (generatedComponentManager == null) {
          generatedComponentManager = new FragmentComponentManager(this);
        }
      }
    }
    return generatedComponentManager.generatedComponent();
  }

  @Override
  public final Context getContext() {
    Context initialContext = super.getContext();
    // Before any attach, disableGetContext is false, so a missing host context yields null. Once
    // it is true, a detached fragment falls through and gets the wrapper built on an earlier
    // attach.
    if (initialContext == null && !disableGetContext) {
      return null;
    }
    inject();
    return componentContext;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater superLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Each inflater gets its own new wrapper around the parent inflater, unlike getContext, which
    // reuses componentContext.
    return superLayoutInflater.cloneInContext(new FragmentContextWrapper(superLayoutInflater, this));
  }

  // Creates the context wrapper once and reads whether the getContext fix is disabled.
  public final void inject() {
    // The null check makes repeat calls do nothing: both onAttach overloads and getContext call
    // this, and only the first builds the wrapper from the host context.
    if (componentContext == null) {
      componentContext = new FragmentContextWrapper(super.getContext(), this);
      disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    inject();
    // The flag is set before the lookup, so if both onAttach overloads run for the same attach,
    // the component is fetched only once.
    if (!injected) {
      injected = true;
      // The component declares no members to inject.
      ClipboardImportFragmentComponent component = (ClipboardImportFragmentComponent) generatedComponent();
      ClipboardImportFragment fragment = (ClipboardImportFragment) this;
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    FragmentContextWrapper wrapperContext = componentContext;
    // This reads componentContext before inject can create it. It passes when there is no wrapper
    // yet or the wrapper's activity is the one attaching now; a different activity fails the
    // check.
    Preconditions.checkState(wrapperContext == null
            || FragmentComponentManager.findActivity(wrapperContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments"
            + " should not be retained.");
    inject();
    if (!injected) {
      injected = true;
      // The component declares no members to inject.
      ClipboardImportFragmentComponent component = (ClipboardImportFragmentComponent) generatedComponent();
      ClipboardImportFragment fragment = (ClipboardImportFragment) this;
    }
  }
}
