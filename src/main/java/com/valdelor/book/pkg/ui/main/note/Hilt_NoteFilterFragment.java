/*
 * Supplies Hilt injection to a dialog fragment: on attach it wraps the host context, builds the
 * fragment component lazily and injects the concrete NoteFilterFragment once. getContext and
 * onGetLayoutInflater hand out the wrapped context, and the view-model factory is routed through
 * Hilt. initComponentManager must run before componentManager is read, so both onAttach overloads
 * and getContext call it first.
 */
package com.valdelor.book.pkg.ui.main.note;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.valdelor.book.pkg.base.BaseAppDialogFragment;

public abstract class Hilt_NoteFilterFragment<VB extends androidx.viewbinding.ViewBinding> extends
    BaseAppDialogFragment<VB> implements dagger.hilt.internal.GeneratedComponentManager {
  public dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper componentManager;

  public boolean contextChecked;

  public volatile dagger.hilt.android.internal.managers.FragmentComponentManager generatedComponentHolder;

  public final Object lock = new Object();

  public boolean injected = false;

  /**
   * Returns the generated component of this fragment, creating its holder on first use.
   */
  @Override
  public final Object generatedComponent() {
    // Double-checked locking: the volatile field lets later calls skip the lock, and the recheck
    // inside it stops two threads from creating separate holders.
    if (generatedComponentHolder == null) {
      synchronized (lock) {
        if (generatedComponentHolder == null) {
          generatedComponentHolder = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
        }
      }
    }
    return generatedComponentHolder.i();}

  public final void initComponentManager() {
    if (componentManager == null) {
      // The wrapper is built once, from the context present at first attach; later calls reuse it.
      componentManager = dagger.hilt.android.internal.managers.ViewComponentManager.createContextWrapper(super.getContext(), this);
      contextChecked = mh.a_2.a(super.getContext());
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initComponentManager();
    // Injection runs only on the first attach.
    if (!injected) {
      injected = true;
      NoteFilterFragmentInjector injector = (NoteFilterFragmentInjector) generatedComponent();
      NoteFilterFragment fragment = (NoteFilterFragment) this;
      injector.injectNoteFilterFragment(fragment);
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // Throws if an existing wrapper belongs to a different activity than the one now attaching, as
    // when one fragment instance outlives its host.
    dagger.hilt.internal.Preconditions.checkState(
        componentManager == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initComponentManager();
    if (!injected) {
      injected = true;
      NoteFilterFragmentInjector injector = (NoteFilterFragmentInjector) generatedComponent();
      NoteFilterFragment fragment = (NoteFilterFragment) this;
      injector.injectNoteFilterFragment(fragment);
    }
  }

  @Override
  public final Context getContext() {
    // With no base context, null is returned unless contextChecked was set true; since that is set
    // only after the wrapper exists, the existing wrapper is returned then.
    if (super.getContext() == null) {
      if (!contextChecked) {
        return null;
      }
    }
    initComponentManager();
    return componentManager;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
    // Cloning the inflater with a wrapped context makes views this fragment inflates carry its
    // component.
    return result.cloneInContext(dagger.hilt.android.internal.managers.ViewComponentManager.createContextWrapper(result, this));
  }
}
