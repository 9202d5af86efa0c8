/*
 * Wires Hilt dependency injection into the lifecycle of the share-by-author books activity. The
 * constructor registers a ContextAvailableDispatcher with id 11, which runs the injection step
 * once a context exists. componentManager() lazily builds the single ActivityComponentManager that
 * generatedComponent() and onCreate both read. onCreate stores a ViewModelHolder from that manager
 * and, when isReady() is true, gives it the activity's default creation extras; onDestroy clears
 * them again.
 */
package com.valdelor.book.pkg.ui.share.books.author;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.valdelor.book.pkg.ui.settings.pages.ViewModelHolder;
import com.valdelor.book.pkg.ui.share.books.BaseShareBooksActivity;
import com.valdelor.book.pkg.ui.share.note.ContextAvailableDispatcher;
import androidx.lifecycle.viewmodel.MutableCreationExtras;

public abstract class Hilt_ShareAuthorBooksActivity<VB extends androidx.viewbinding.ViewBinding> extends BaseShareBooksActivity<VB>
    implements dagger.hilt.internal.GeneratedComponentManager {
  /**
   * Volatile so the unlocked first null check in componentManager() sees a manager fully published
   * by another thread.
   */
  public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;

  public final Object componentLock = new Object();

  public ViewModelHolder viewModelHolder;

  /**
   * Set by the dispatcher's case 11 so the entry-point lookup happens at most once per instance.
   */
  public boolean injected = false;

  public Hilt_ShareAuthorBooksActivity() {
    super();
    // Id 11 selects the ShareAuthorBooksActivity branch of the dispatcher switch, whose unchecked
    // cast needs this exact class.
    addOnContextAvailableListener(new ContextAvailableDispatcher(this, 11));
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * Double-checked locking on a volatile field, so concurrent callers of generatedComponent() share a single
   * manager.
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
    // The holder is fetched only when the application holds a Hilt component; otherwise
    // viewModelHolder stays null.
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
    // Null when onCreate skipped the holder because the application is not a
    // GeneratedComponentManager.
    if (viewModelHolder != null) {
      viewModelHolder.creationExtras = null;
    }
  }
}
