/*
 * Base fragment that connects a note-detail fragment to Hilt's generated components. Both onAttach
 * overloads create the wrapped context if needed and fetch the component, and the injected flag
 * makes that fetch happen only once. getContext and onGetLayoutInflater hand out wrapped contexts
 * built around this fragment. The component manager is created lazily under a lock, and the
 * ViewModel factory is routed through ViewModelFactories.
 */
package com.valdelor.book.pkg.ui.notedetail;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider.Factory;

import androidx.viewbinding.ViewBinding;

import com.valdelor.book.pkg.base.BaseAppFragment;

import contracts.Checks;
import contracts.GeneratedComponentContract;

import app.fragment.FragmentFlags;

import managers.ComponentContextWrapper;
import managers.FragmentComponents;

import viewmodels.ViewModelFactories;

public abstract class Hilt_NoteDetailFragment<VB extends ViewBinding> 
    extends BaseAppFragment<VB> implements GeneratedComponentContract {
  public ComponentContextWrapper componentContext;

  public boolean contextRetained;

  public volatile FragmentComponents componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureContext();
    // The flag keeps this to one run when both onAttach overloads fire for the same attach. The
    // cast to NoteDetailFragmentInjector fails at once if the component has any other type.
    if (!injected) {
      injected = true;
      NoteDetailFragmentInjector injector = (NoteDetailFragmentInjector) component();
      NoteDetailFragment fragment = (NoteDetailFragment) this;
      injector.getClass();
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ComponentContextWrapper currentContext = componentContext;
    // If a wrapper already exists, it must unwrap to this same activity. A fragment attached again
    // to a different activity fails the check, because its wrapper still points at the old
    // context.
    Checks.checkState(currentContext == null
        || FragmentComponents.unwrapContext(currentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContext();
    if (!injected) {
      injected = true;
      NoteDetailFragmentInjector injector = (NoteDetailFragmentInjector) component();
      NoteDetailFragment fragment = (NoteDetailFragment) this;
      injector.getClass();
    }
  }

  public final void ensureContext() {
    // The wrapper is built only once. contextRetained is read from the flags at that moment and
    // later decides whether getContext may keep returning the wrapper after the base context is
    // gone.
    if (componentContext == null) {
      Context superContext = super.getContext();
      componentContext = new ComponentContextWrapper(superContext, this);
      contextRetained = FragmentFlags.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object component() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponents(this);
        }
      }
    }
    return componentManager.component();
  }

  @Override
  public final Context getContext() {
    // Return null if superContext is null and contextRetained=false. Otherwise, call ensureContext
    // to create wrapped context if possible.
    if (super.getContext() == null && !contextRetained) {
      return null;
    }
    ensureContext();
    return componentContext;
  }

  @Override
  public final Factory getDefaultViewModelProviderFactory() {
    return ViewModelFactories.forFragment(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated by this fragment get a wrapper built around the inflater and this fragment as
    // their context, not the plain context from the superclass.
    return inflater.cloneInContext(new ComponentContextWrapper(inflater, this));
  }
}
