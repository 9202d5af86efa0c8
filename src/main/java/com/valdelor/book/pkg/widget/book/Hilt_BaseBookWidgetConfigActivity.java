/*
 * Base class for the book widget config activity. It lazily creates one ActivityComponentManager,
 * exposes that manager's generated component, and wraps the default ViewModel factory with
 * HiltViewModelFactory. The constructor registers a ContextAvailableDispatcher listener, and the
 * injected flag keeps inject's body to a single run. onCreate attaches a ViewModelHolder from the
 * component manager and fills in its creation extras when it reports invalid, and onDestroy clears
 * those extras.
 */
package com.valdelor.book.pkg.widget.book;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider.Factory;

import com.valdelor.book.pkg.ui.settings.pages.ViewModelHolder;
import com.valdelor.book.pkg.ui.share.note.ContextAvailableDispatcher;
import com.valdelor.book.pkg.widget.compose.BaseComposeWidgetActivity;

import androidx.lifecycle.viewmodel.CreationExtras;

import generated.GeneratedComponentContract;

import di.hilt.ActivityComponentManager;

import app.viewmodel2.HiltViewModelFactory;

public abstract class Hilt_BaseBookWidgetConfigActivity extends BaseComposeWidgetActivity implements GeneratedComponentContract {

  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_BaseBookWidgetConfigActivity() {
    addOnContextAvailableListener(new ContextAvailableDispatcher(this, 2));
  }

  public final ActivityComponentManager componentManager() {
    // Double-checked locking: volatile makes a fully built manager visible to other threads, and
    // the second check inside the lock stops two threads from each creating one.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new ActivityComponentManager((Activity) this);
        }
      }
    }
    return componentManager;
  }

  public void inject() {
    if (!injected) {
      injected = true;
      // The entry point declares no members, so there is nothing to inject
      ActivityEntryPoint entryPoint = (ActivityEntryPoint) generatedComponent();
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final Factory getDefaultViewModelProviderFactory() {
    return HiltViewModelFactory.create(this, super.getDefaultViewModelProviderFactory());
  }

  public ViewModelHolder pagesViewModel;

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    Application application = getApplication();
    // When the application does not implement the contract, onCreate returns before touching the
    // component manager, which leaves pagesViewModel null; the null check in onDestroy covers that
    // case.
    boolean isHiltUnavailable = !(application instanceof GeneratedComponentContract);
    if (isHiltUnavailable) {
      return;
    }
    ViewModelHolder holder = componentManager().getHolder();
    pagesViewModel = holder;
    boolean invalid = pagesViewModel.isInvalid();
    // Extras are assigned only when the holder reports invalid, so a valid holder keeps the extras
    // it already has.
    if (invalid) {
      pagesViewModel.extras = (CreationExtras) getDefaultViewModelCreationExtras();
    }
  }

  @Override
  public final void onDestroy() {
    super.onDestroy();
    ViewModelHolder holder = pagesViewModel;
    if (holder != null) {
      // Nulling the extras drops this activity's creation extras once it is destroyed.
      holder.extras = null;
    }
  }
}
