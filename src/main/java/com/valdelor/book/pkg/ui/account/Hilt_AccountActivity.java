/*
 * Gives subclassing activities a component manager built once on demand and shared by
 * generatedComponent and onCreate, plus a view model factory that wraps the inherited default.
 * onCreate takes a ReadingHolder from that manager and hands it the activity's creation extras
 * when asked, and onDestroy clears them.
 */
package com.valdelor.book.pkg.ui.account;

import android.app.Activity;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.valdelor.book.pkg.base.BaseComposeRootActivity;
import com.valdelor.book.pkg.compose.reading.ReadingHolder;

import androidx.lifecycle.viewmodel.CreationExtras;

/**
 * Base activity that lazily creates its component manager and supplies the view model factory.
 */
public abstract class Hilt_AccountActivity extends BaseComposeRootActivity implements components.ComponentHolder {
  /**
   * Volatile so that a thread reading it outside the lock sees a fully built manager.
   */
  public volatile managers.ActivityComponentManager componentManager;

  public final Object componentLock = new Object();

  public ReadingHolder readingHolder;

  public boolean injected = false;

  public Hilt_AccountActivity() {
    addOnContextAvailableListener(new androidx.appcompat.app.l_2(this, 5));
  }

  /**
   * Returns the component manager, creating it on first use.
   */
  public final managers.ActivityComponentManager getComponentManager() {
    // Double-checked: the outer test skips locking after the first call, and the inner test stops
    // two threads from each building a manager.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new managers.ActivityComponentManager((Activity) this);
        }
      }
    }
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return factories.HiltViewModelFactory.createInternal(
      this,
      super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    if (getApplication() instanceof components.ComponentHolder) {
      // Hand the holder the current creation extras when it asks for them.
      readingHolder = getComponentManager().readingHolder();
      if (readingHolder.needsCreationExtras()) {
          readingHolder.creationExtras = (CreationExtras) getDefaultViewModelCreationExtras();
      }
    }
  }

  @Override
  public final void onDestroy() {
    super.onDestroy();
    // Null when the application is not a ComponentHolder, because onCreate then never fetches the
    // holder.
    if (readingHolder != null) {
        readingHolder.creationExtras = null;
    }
  }
}
