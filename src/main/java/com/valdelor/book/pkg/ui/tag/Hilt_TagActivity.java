/*
 * Connects an activity built on BaseAppActivity to dependency injection. One
 * ActivityComponentManager is created on demand, its component is exposed through
 * generatedComponent, and the default ViewModel factory passes through DefaultViewModelFactories.
 * After super.onCreate, the manager's retained holder is stored, and an invalid holder is given
 * the default CreationExtras. onDestroy nulls those extras, so the holder no longer references
 * this instance's extras.
 */
package com.valdelor.book.pkg.ui.tag;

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

public abstract class Hilt_TagActivity<VB extends ViewBinding> extends BaseAppActivity<VB>
    implements GeneratedComponent {
  public ActivityRetainedHolder componentHolder;

  /**
   * Volatile so that the double-checked creation in getComponentManager publishes a fully built
   * manager to other threads.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_TagActivity() {
    super();
    // Registered in the constructor, ahead of the moment the context becomes available.
    addOnContextAvailableListener(
        new ContextAvailableListener(this, 24));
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
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The assignment sits inside the condition: if the application is not a GeneratedComponent,
    // componentHolder stays null and no extras are set.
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
