/*
 * Adds Hilt dependency injection to the share-by-tag books activity. The constructor registers a
 * ContextAvailableDispatcher with id 12, which falls to that dispatcher's default branch and runs
 * injection once. componentManager() builds one ActivityComponentManager on first use for
 * generatedComponent() and onCreate. Between onCreate and onDestroy, a ready ViewModelHolder
 * carries this activity's default creation extras.
 */
package com.valdelor.book.pkg.ui.share.books.tag;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.valdelor.book.pkg.ui.settings.pages.ViewModelHolder;
import com.valdelor.book.pkg.ui.share.books.BaseShareBooksActivity;
import com.valdelor.book.pkg.ui.share.note.ContextAvailableDispatcher;
import androidx.lifecycle.viewmodel.MutableCreationExtras;

public abstract class Hilt_ShareTagActivity<VB extends androidx.viewbinding.ViewBinding> extends BaseShareBooksActivity<VB> implements dagger.hilt.internal.GeneratedComponentManager {
  /**
   * Volatile because componentManager() reads it once without holding componentLock.
   */
  public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;

  public final Object componentLock = new Object();

  public ViewModelHolder viewModelHolder;

  /**
   * Flipped to true by the dispatcher's default branch, so a repeated callback skips the
   * entry-point lookup.
   */
  public boolean injected = false;

  public Hilt_ShareTagActivity() {
    super();
    // Id 12 is not a listed case, so the dispatcher's default branch handles it and casts to
    // Hilt_ShareTagActivity.
    addOnContextAvailableListener(new ContextAvailableDispatcher(this, 12));
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * Double-checked locking: the second null test inside the lock stops two threads from each
   * creating a manager.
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
    // Without a Hilt application the holder is never set, and onDestroy's null check covers that
    // case.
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
