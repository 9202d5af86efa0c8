package com.valdelor.book.pkg.ui.share.note;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.ralnevik.common.base.BaseBottomSheetFragment;

import di.hilt.l_2;

/**
 * Adds Hilt dependency injection to the note-share options bottom sheet, built on
 * BaseBottomSheetFragment. On attach it creates a context wrapper once and performs a single cast
 * of the fragment component to NoteShareOptionFragmentEntryPoint, guarded by injected. Afterwards
 * getContext() and onGetLayoutInflater() supply l_2 objects built with this fragment. The
 * FragmentComponentManager behind generatedComponent() is created lazily under componentLock.
 */
public abstract class Hilt_NoteShareOptionFragment<VB extends androidx.viewbinding.ViewBinding> extends BaseBottomSheetFragment<VB> implements dagger.hilt.internal.GeneratedComponentManager {
  /**
   * Volatile so the lock-free null check in generatedComponent() observes a fully built manager.
   */
  public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  public l_2 contextWrapper;

  /**
   * Decides whether getContext() still returns the wrapper once the fragment has no host context.
   */
  public boolean disableGetContext;

  /**
   * Prevents a second entry-point lookup when onAttach runs again or both overloads fire.
   */
  public boolean injected = false;

  public Hilt_NoteShareOptionFragment() {
    super();
  }

  @Override
  public final Object generatedComponent() {
    // The manager is created at most once; threads racing here serialize on componentLock and
    // re-check before constructing.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
        }
      }
    }
    return componentManager.d();
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    l_2 contextWrapper = this.contextWrapper;
    // Fails with IllegalStateException when the existing wrapper's activity is not the activity
    // now attaching this fragment.
    dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    // Runs before the injected check, so the wrapper exists even on a re-attach where injection is
    // skipped.
    injectContextWrapper();
    if (!injected) {
      injected = true;
      NoteShareOptionFragmentEntryPoint entryPoint = (NoteShareOptionFragmentEntryPoint)generatedComponent();
      NoteShareOptionFragment typedActivity = (NoteShareOptionFragment)this;
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    injectContextWrapper();
    if (!injected) {
      injected = true;
      NoteShareOptionFragmentEntryPoint entryPoint = (NoteShareOptionFragmentEntryPoint)generatedComponent();
      NoteShareOptionFragment typedActivity = (NoteShareOptionFragment)this;
    }
  }

  /**
   * Once contextWrapper is set, both it and disableGetContext keep their first values.
   */
  public final void injectContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = new l_2(super.getContext(), this);
      disableGetContext = fi.a_2.a(super.getContext());
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The returned inflater works in a new l_2 wrapping the superclass inflater, so views inflated
    // through it use that wrapper.
    return inflater.cloneInContext(new l_2(inflater, this));
  }

  @Override
  public final Context getContext() {
    // With no host context and disableGetContext false, the method returns null rather than a
    // wrapper around a missing context.
    if (super.getContext() == null && !disableGetContext) {
      return null;
    }
    injectContextWrapper();
    return contextWrapper;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
