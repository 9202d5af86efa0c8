/*
 * Adds Hilt dependency injection to an activity built on a view-binding base activity. The
 * constructor registers a context-available listener, and that listener calls inject, which casts
 * the component to the injector type and injects this activity once. The component comes from an
 * ActivityComponentManager created lazily under a lock and shared with generatedComponent. View
 * models are created through Hilt's activity factory, which wraps the superclass factory.
 */
package com.valdelor.book.pkg.ui.share.book;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.valdelor.book.pkg.base.BaseAppActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ShareBookActivity<VB extends ViewBinding> extends BaseAppActivity<VB> implements GeneratedComponentManager<Object> {
  /**
   * Volatile, so threads that skip the lock still see a fully built manager.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Set before the injector call, so repeated context callbacks inject only once.
   */
  public boolean injected = false;

  public Hilt_ShareBookActivity() {
    super();
    // Registering here, during construction, puts the listener in place before the activity's
    // context becomes available.
    registerContextListener();
  }

  /**
   * Injects dependencies as soon as the context becomes available.
   */
  public final void registerContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        Hilt_ShareBookActivity.this.inject();
      }
    });
  }

  /**
   * Returns the generated component.
   */
  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  /**
   * Returns the component manager, creating it on first use.
   */
  public final ActivityComponentManager getComponentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        // A second check under the lock keeps two racing threads from creating two managers.
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((ShareBookActivity_GeneratedInjector) generatedComponent()).injectShareBookActivity(UnsafeCasts.<ShareBookActivity>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The superclass factory is passed along as the fallback for view models that Hilt does not
    // provide.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
