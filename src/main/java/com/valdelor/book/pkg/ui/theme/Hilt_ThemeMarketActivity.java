/*
 * Connects a Compose-based activity, built on BaseComposeActivity without a view-binding type, to
 * dependency injection. A single ActivityComponentManager is created on first use, and
 * generatedComponent returns its component. ViewModel creation goes through the factory from
 * DefaultViewModelFactories. onCreate stores the retained holder and gives it default
 * CreationExtras when it is invalid; onDestroy clears them.
 */
package com.valdelor.book.pkg.ui.theme;

import android.app.Activity;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.valdelor.book.pkg.base.BaseComposeActivity;
import com.valdelor.book.pkg.ui.search.ContextAvailableListener;

import dagger.hilt.internal.GeneratedComponent;

import androidx.lifecycle.viewmodel.CreationExtras;

import holder.ActivityRetainedHolder;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_ThemeMarketActivity extends BaseComposeActivity
    implements GeneratedComponent {
  public ActivityRetainedHolder componentHolder;

  /**
   * Volatile, paired with the lock in getComponentManager, so only one manager is ever built and
   * every thread sees it once built.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_ThemeMarketActivity() {
    super();
    // Registered in the constructor so it is in place before the context becomes available.
    addOnContextAvailableListener(
        new ContextAvailableListener(this, 8));
  }

  public final ActivityComponentManager getComponentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new ActivityComponentManager((Activity) this);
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
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // componentHolder is set only if the application is a GeneratedComponent, so onDestroy must
    // tolerate null.
    if (getApplication() instanceof GeneratedComponent
        && (componentHolder = getComponentManager().getRetainedHolder()).isInvalid()) {
      componentHolder.extras = (CreationExtras) getDefaultViewModelCreationExtras();
    }
  }

  @Override
  public final void onDestroy() {
    super.onDestroy();
    ActivityRetainedHolder holder = componentHolder;
    if (holder != null) {
      holder.extras = null;
    }
  }
}
