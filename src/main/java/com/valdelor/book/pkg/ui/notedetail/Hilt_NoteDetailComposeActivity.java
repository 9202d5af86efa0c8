package com.valdelor.book.pkg.ui.notedetail;

import android.app.Activity;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider.Factory;

import com.valdelor.book.pkg.base.BaseComposeRootActivity;
import com.valdelor.book.pkg.ui.settings.pages.ViewModelHolder;

import contracts.GeneratedComponentContract;

import extras.ViewModelExtras;

import managers.ActivityComponents;

import viewmodels.ViewModelFactories;

/**
 * Base for the Compose version of the note-detail activity, with the same Hilt wiring as the
 * ViewBinding variant. It creates the ActivityComponents manager lazily under a lock, serves the
 * component and a wrapped ViewModel factory from it, and shares the default creation extras with a
 * ViewModelHolder only while the activity is alive. The listener registered in the constructor is
 * built with a different integer than the other variant's.
 */
public abstract class Hilt_NoteDetailComposeActivity 
    extends BaseComposeRootActivity implements GeneratedComponentContract {
  public ViewModelHolder extrasHolder;

  public volatile ActivityComponents componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_NoteDetailComposeActivity() {
    addOnContextAvailableListener(
        new androidx.appcompat.app.l_2(this, 19));
  }

  public final ActivityComponents componentManager() {
    // The volatile read avoids locking once the manager exists, and the inner check keeps creation
    // to a single instance under concurrent first calls.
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
      extrasHolder.extras = (ViewModelExtras) getDefaultViewModelCreationExtras();
    }
  }

  @Override
  public final void onDestroy() {
    super.onDestroy();
    if (extrasHolder != null) {
      // Clearing the field releases the extras taken in onCreate.
      extrasHolder.extras = null;
    }
  }
}
