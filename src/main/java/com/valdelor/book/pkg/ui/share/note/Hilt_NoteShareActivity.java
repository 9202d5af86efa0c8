/*
 * Adds Hilt dependency injection to the note-share activity, built on BaseAppActivity. The
 * constructor registers a ContextAvailableDispatcher with id 0, so case 0 runs the one-time
 * entry-point lookup after a context is available. One lazily created ActivityComponentManager
 * backs generatedComponent() and onCreate. onCreate hands a ready ViewModelHolder the default
 * creation extras, and onDestroy nulls them.
 */
package com.valdelor.book.pkg.ui.share.note;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.valdelor.book.pkg.base.BaseAppActivity;
import com.valdelor.book.pkg.ui.settings.pages.ViewModelHolder;
import androidx.lifecycle.viewmodel.MutableCreationExtras;

public abstract class Hilt_NoteShareActivity<VB extends androidx.viewbinding.ViewBinding> extends BaseAppActivity<VB>
    implements dagger.hilt.internal.GeneratedComponentManager {
  /**
   * Volatile so componentManager()'s lock-free fast path is correct across threads.
   */
  public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;

  public final Object componentLock = new Object();

  public ViewModelHolder viewModelHolder;

  /**
   * Guarded by the dispatcher's case 0, which sets it before the component lookup.
   */
  public boolean injected = false;

  public Hilt_NoteShareActivity() {
    super();
    // Id 0 must stay paired with this class, because case 0 casts to Hilt_NoteShareActivity.
    addOnContextAvailableListener(new ContextAvailableDispatcher(this, 0));
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * The lock is taken only while the manager is still null; later calls return the cached
   * instance.
   */
  public final dagger.hilt.android.internal.managers.ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Skipped entirely when the application is not a GeneratedComponentManager, leaving
    // viewModelHolder null.
    if (getApplication() instanceof dagger.hilt.internal.GeneratedComponentManager) {
      viewModelHolder = componentManager().b();
      if (viewModelHolder.isReady()) {
        viewModelHolder.creationExtras = (MutableCreationExtras) getDefaultViewModelCreationExtras();
      }
    }
  }

  @Override
  public final void onDestroy() {
    super.onDestroy();
    if (viewModelHolder != null) {
      viewModelHolder.creationExtras = null;
    }
  }
}
