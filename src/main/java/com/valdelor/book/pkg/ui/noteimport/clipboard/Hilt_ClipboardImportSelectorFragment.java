/*
 * A base selector fragment that supplies a wrapped context and a lazily created fragment component
 * manager. getContext, onGetLayoutInflater and both onAttach overloads go through
 * FragmentContextWrapper. inject creates the shared wrapper only once, and the injected flag
 * limits the component lookup to the first attach. The Activity overload also fails if the
 * fragment is reattached to a different activity than its existing wrapper belongs to.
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

public abstract class Hilt_ClipboardImportSelectorFragment<VB extends ViewBinding> extends BaseAppFragment<VB> implements GeneratedComponentManager {
  public FragmentContextWrapper componentContext;

  /**
   * Written only by inject, so it remains false until a host context has been seen once.
   */
  public boolean disableGetContext;

  public volatile FragmentComponentManager generatedComponentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  @Override
  public final Object generatedComponent() {
    // The volatile read avoids locking once the manager exists, and the repeated null check under
    // componentLock keeps two threads from creating separate managers.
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
    // Returns null only when there is no host context and the flag is still false, as before the
    // first attach. When the flag is true, a detached fragment still receives the wrapper from an
    // earlier attach.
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
    // A fresh wrapper is built around the parent inflater on each call, while getContext always
    // returns the single componentContext.
    return superLayoutInflater.cloneInContext(new FragmentContextWrapper(superLayoutInflater, this));
  }

  // Creates the context wrapper once and reads whether the getContext fix is disabled.
  public final void inject() {
    // Both onAttach overloads and getContext call this, and the null check means only the first
    // call builds the wrapper and reads the flag from the host context.
    if (componentContext == null) {
      componentContext = new FragmentContextWrapper(super.getContext(), this);
      disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    inject();
    // Setting the flag first means that when both overloads run for one attach, the generated
    // component is looked up only once.
    if (!injected) {
      injected = true;
      // The component declares no members to inject.
      ClipboardImportSelectorFragmentComponent component = (ClipboardImportSelectorFragmentComponent) generatedComponent();
      ClipboardImportSelectorFragment fragment = (ClipboardImportSelectorFragment) this;
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    FragmentContextWrapper wrapperContext = componentContext;
    // This check must run before inject, since it inspects any existing wrapper. With no wrapper
    // it passes; otherwise the wrapper's activity must be the one attaching, or the check fails
    // with the retained-fragment message.
    Preconditions.checkState(wrapperContext == null
            || FragmentComponentManager.findActivity(wrapperContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments"
            + " should not be retained.");
    inject();
    if (!injected) {
      injected = true;
      // The component declares no members to inject.
      ClipboardImportSelectorFragmentComponent component = (ClipboardImportSelectorFragmentComponent) generatedComponent();
      ClipboardImportSelectorFragment fragment = (ClipboardImportSelectorFragment) this;
    }
  }
}
