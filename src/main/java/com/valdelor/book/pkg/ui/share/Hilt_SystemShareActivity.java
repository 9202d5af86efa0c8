/*
 * Connects an activity built on BaseAppActivity to dependency injection. It creates one
 * ActivityComponentManager on first use and serves that manager's component through
 * generatedComponent. The default ViewModel factory is wrapped by DefaultViewModelFactories.
 * onCreate stores the manager's retained holder and, when the holder reports itself invalid, gives
 * it this activity's default CreationExtras; onDestroy clears those extras again.
 */
package com.valdelor.book.pkg.ui.share;

import android.app.Activity;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.valdelor.book.pkg.base.BaseAppActivity;
import com.valdelor.book.pkg.ui.search.ContextAvailableListener;

import androidx.viewbinding.ViewBinding;

import dagger.hilt.internal.GeneratedComponent;

import androidx.lifecycle.viewmodel.CreationExtras;

import holder.ActivityRetainedHolder;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_SystemShareActivity<VB extends ViewBinding> extends BaseAppActivity<VB>
    implements GeneratedComponent {
  public ActivityRetainedHolder componentHolder;

  /**
   * The volatile field and the lock together give double-checked creation: concurrent first calls
   * build only one manager, and later calls skip the lock.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_SystemShareActivity() {
    super();
    // Added in the constructor so the listener is registered before the activity's context becomes
    // available, which happens ahead of onCreate.
    addOnContextAvailableListener(
        new ContextAvailableListener(this, 4));
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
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
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The holder is assigned only when the application implements GeneratedComponent, so
    // componentHolder can stay null, which onDestroy checks for.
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
