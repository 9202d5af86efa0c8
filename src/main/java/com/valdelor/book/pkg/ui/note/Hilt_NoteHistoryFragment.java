/*
 * Connects the fragment to Hilt: onAttach wraps the host context and injects NoteHistoryFragment
 * through its entry point only once. A component manager created lazily under a lock supplies
 * generatedComponent, while getContext, the inflater and the view-model factory hand out objects
 * tied to that component.
 */
package com.valdelor.book.pkg.ui.note;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.evdavex.mojito.base.BaseVBFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import hilt.ComponentProvider;
import dagger.hilt.internal.Preconditions;
import hilt.ContextUnwrapper;

public abstract class Hilt_NoteHistoryFragment<VB extends ViewBinding> extends BaseVBFragment<VB> implements ComponentProvider {
  public ContextWrapper componentContext;

  public boolean hasContextFix;

  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // Guards in both calls let onAttach run again without a second wrapper or injection.
    ensureContext();
    injectFragment();
  }

  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // The check passes on the first attach because componentContext is null; afterwards the
    // wrapper must belong to this same activity, so reattaching to another host fails.
    Preconditions.checkState(
        componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContext();
    injectFragment();
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  public final FragmentComponentManager getComponentManager() {
    // After creation the volatile read needs no lock; the recheck inside it prevents two threads
    // from both creating a manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Creates a new component manager that is stored in the fragment as the managed component holder.
   */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  public final void ensureContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Stored with the wrapper; getContext uses it to decide what to return once the base context
      // is gone.
      hasContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public void injectFragment() {
    if (!injected) {
      // Set before injecting, so a repeated attach injects nothing.
      injected = true;
      ((NoteHistoryFragmentEntryPoint) generatedComponent()).inject((NoteHistoryFragment) ContextUnwrapper.unwrap(this));
    }
  }

  @Override
  public Context getContext() {
    // With no base context and hasContextFix false this returns null; otherwise the wrapper is
    // built if needed and returned.
    if (super.getContext() == null && !hasContextFix) {
      return null;
    }
    ensureContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The inherited factory becomes the fallback for view models that Hilt does not create.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflating through this clone lets views reach this fragment's component.
    return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
  }
}
