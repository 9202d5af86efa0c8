/*
 * Adds Hilt dependency injection to the note-share fragment, built on BaseAppFragment. Both
 * onAttach overloads create the context wrapper and then, once per instance by the injected flag,
 * cast the fragment component to NoteShareFragmentEntryPoint. getContext() and
 * onGetLayoutInflater() return l_2 objects built around this fragment instead of the plain host
 * context. generatedComponent() lazily builds one FragmentComponentManager using double-checked
 * locking.
 */
package com.valdelor.book.pkg.ui.share.note;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.valdelor.book.pkg.base.BaseAppFragment;

import di.hilt.l_2;

public abstract class Hilt_NoteShareFragment<VB extends androidx.viewbinding.ViewBinding> extends BaseAppFragment<VB>
    implements dagger.hilt.internal.GeneratedComponentManager {
  /**
   * Volatile for the unlocked null test in generatedComponent().
   */
  public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  /**
   * Created once by injectContextWrapper() and returned by getContext() from then on.
   */
  public l_2 contextWrapper;

  /**
   * Set from fi.a_2.a on first wrapper creation; when false and the fragment has no host context,
   * getContext() returns null.
   */
  public boolean disableGetContext;

  public boolean injected = false;

  public Hilt_NoteShareFragment() {
     super();
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    l_2 contextWrapper = this.contextWrapper;
    // Throws IllegalStateException when a wrapper already exists whose activity differs from the
    // one now attaching, that is, when one fragment instance is reused across activities.
    dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    injectContextWrapper();
    // The flag keeps the entry-point lookup to the first attach, even when both onAttach overloads
    // run for the same attach.
    if (!injected) {
      injected = true;
      NoteShareFragmentEntryPoint entryPoint = (NoteShareFragmentEntryPoint)generatedComponent();
      NoteShareFragment typedActivity = (NoteShareFragment)this;
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    injectContextWrapper();
    if (!injected) {
      injected = true;
      NoteShareFragmentEntryPoint entryPoint = (NoteShareFragmentEntryPoint)generatedComponent();
      NoteShareFragment typedActivity = (NoteShareFragment)this;
    }
  }

  /**
   * Builds the wrapper only on the first call; later calls, including those after a re-attach,
   * keep the first one.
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
    // Every call clones the inflater with a fresh l_2 around the superclass inflater, not the
    // cached contextWrapper.
    return inflater.cloneInContext(new l_2(inflater, this));
  }

  @Override
  public final Context getContext() {
    // Null only when the fragment is detached and disableGetContext is false. Otherwise the
    // wrapper is created if needed and returned, even while super.getContext() is null.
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

  @Override
  public final Object generatedComponent() {
    // The second null check under componentLock stops two threads from both building a manager.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
        }
      }
    }
    return componentManager.d();
  }
}
