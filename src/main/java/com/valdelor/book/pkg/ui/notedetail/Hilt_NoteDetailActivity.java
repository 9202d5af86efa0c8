/*
 * Base activity that connects a note-detail activity to Hilt's generated components. It creates
 * one ActivityComponents per instance on first use, exposes its component, and routes the default
 * ViewModel factory through ViewModelFactories. Between onCreate and onDestroy it lends the
 * activity's default creation extras to a ViewModelHolder. The constructor registers a
 * context-available listener, so the listener is in place before onCreate runs.
 */
package com.valdelor.book.pkg.ui.notedetail;

import android.app.Activity;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider.Factory;

import androidx.viewbinding.ViewBinding;

import com.valdelor.book.pkg.base.BaseAppActivity;
import com.valdelor.book.pkg.ui.settings.pages.ViewModelHolder;

import contracts.GeneratedComponentContract;

import extras.ViewModelExtras;

import managers.ActivityComponents;

import viewmodels.ViewModelFactories;

public abstract class Hilt_NoteDetailActivity<VB extends ViewBinding> 
    extends BaseAppActivity<VB> implements GeneratedComponentContract {
  public ViewModelHolder extrasHolder;

  public volatile ActivityComponents componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_NoteDetailActivity() {
    addOnContextAvailableListener(
        new androidx.appcompat.app.l_2(this, 18));
  }

  public final ActivityComponents componentManager() {
    // This is double-checked locking. The volatile field lets later calls skip the lock, and the
    // second null test inside the lock stops two threads from each creating a manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new ActivityComponents((Activity) this);
        }
      }
    }
    return componentManager;
  }

  @Override
  public final Object component() {
    return componentManager().component();
  }

  @Override
  public final Factory getDefaultViewModelProviderFactory() {
    return ViewModelFactories.forActivity(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // The creation extras are only handed over when the holder asks for them.
    if (getApplication() instanceof GeneratedComponentContract
        && (extrasHolder = componentManager().getViewModelHolder()).needsExtras()) {
      // onDestroy sets this back to null, so the holder does not keep this activity's extras after
      // it is destroyed.
      extrasHolder.extras = (ViewModelExtras) getDefaultViewModelCreationExtras();
    }
  }

  @Override
  public final void onDestroy() {
    super.onDestroy();
    if (extrasHolder != null) {
      extrasHolder.extras = null;
    }
  }
}
