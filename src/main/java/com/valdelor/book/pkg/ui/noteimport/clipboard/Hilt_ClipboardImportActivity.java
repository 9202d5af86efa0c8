/*
 * A base activity that lazily creates one ActivityComponentManager per instance and exposes its
 * generated component. In onCreate, when the application is a GeneratedComponentManager, it takes
 * a view model holder from that manager and fills in creation extras if the holder asks for them;
 * onDestroy clears them again. View model factories come from DefaultViewModelFactories wrapping
 * the superclass factory.
 */
package com.valdelor.book.pkg.ui.noteimport.clipboard;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.valdelor.book.pkg.base.BaseAppActivity;
import com.valdelor.book.pkg.ui.settings.pages.ViewModelHolder;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import di.hilt.ActivityComponentManager;
import androidx.viewbinding.ViewBinding;
import viewmodel.MutableCreationExtras;

public abstract class Hilt_ClipboardImportActivity<VB extends ViewBinding> extends BaseAppActivity<VB> implements GeneratedComponentManager {
  public volatile ActivityComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  public Hilt_ClipboardImportActivity() {
    super();
    // Adding the listener in the constructor puts it in place before any context becomes
    // available.
    addOnContextAvailableListener(new androidx.appcompat.app.l_2(this, 20));
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // When this check fails, viewModelSource stays null, which is why onDestroy tests for null
    // before touching it.
    if (getApplication() instanceof GeneratedComponentManager) {
      viewModelSource = getComponentManager().getSavedStateHandleHolder();
      if (viewModelSource.needsCreationExtras()) {
        // The cast assumes the default extras are a MutableCreationExtras; any other type throws
        // ClassCastException.
        viewModelSource.creationExtras = (MutableCreationExtras) getDefaultViewModelCreationExtras();
      }
    }
  }

  @Override
  public final void onDestroy() {
    super.onDestroy();
    if (viewModelSource != null) {
      // Clearing the extras drops the holder's reference to this activity's extras once the
      // activity is gone.
      viewModelSource.creationExtras = null;
    }
  }

  /**
   * Double-checked locking: the volatile field lets later calls skip the lock, and the second null
   * check inside it stops two threads from each creating a manager.
   */
  public final ActivityComponentManager getComponentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new ActivityComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  public ViewModelHolder viewModelSource;

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the superclass factory, so view models requested without an explicit factory go
    // through Hilt's default factory.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
