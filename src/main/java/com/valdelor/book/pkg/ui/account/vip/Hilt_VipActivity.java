/*
 * Hooks VipActivity into Hilt's activity component: the constructor registers a context-available
 * listener, and when the activity gets its context the listener calls inject(), which casts the
 * lazily built component to VipActivity_GeneratedInjector and fills in the activity. The default
 * ViewModel factory is routed through DefaultViewModelFactories.
 */
package com.valdelor.book.pkg.ui.account.vip;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.valdelor.book.pkg.base.BaseAppActivity;

import component.ComponentProvider;
import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

public abstract class Hilt_VipActivity<VB extends ViewBinding> extends BaseAppActivity<VB> implements ComponentProvider {
  public volatile ActivityComponentManager componentManager;

  // Guards the lazy creation of the component manager.
  public final Object lock = new Object();

  /**
   * Flipped to true before the injector runs, so a second context-available callback does not
   * inject again.
   */
  public boolean injected = false;

  public Hilt_VipActivity() {
    super();
    // Registered in the constructor so the listener is already in place when the activity's
    // context becomes available during creation.
    registerInjectListener();
  }

  // Injects as soon as the activity has a context.
  public final void registerInjectListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  // Lazily creates the component manager, double-checked under the lock.
  public final ActivityComponentManager getComponentManager() {
    if (componentManager == null) {
      synchronized (lock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public ActivityComponentManager createComponentManager() {
    // Overridable hook; getComponentManager calls it at most once per activity.
    return new ActivityComponentManager(this);
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((VipActivity_GeneratedInjector) generatedComponent()).injectVipActivity((VipActivity) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }
}
