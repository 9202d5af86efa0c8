/*
 * Connects the activity to Hilt: a listener registered in the constructor injects
 * HomeReviewConfigActivity through its entry point, and generatedComponent returns the component
 * of a lazily created activity manager. The view-model factory is wrapped so Hilt view models come
 * from that component.
 */
package com.valdelor.book.pkg.ui.home;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.valdelor.book.pkg.base.BaseAppActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

import hilt.ComponentProvider;
import hilt.ContextUnwrapper;

public abstract class Hilt_HomeReviewConfigActivity<VB extends ViewBinding> extends BaseAppActivity<VB> implements ComponentProvider {
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_HomeReviewConfigActivity() {
    // The constructor is the earliest hook, so the listener exists before onCreate dispatches
    // context availability.
    registerContextListener();
  }

  public final void registerContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        injectActivity();
      }
    });
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  public final ActivityComponentManager getComponentManager() {
    // Double-checked locking: a volatile read first, then a recheck under the lock, so one manager
    // is stored.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Creates a new component manager that is stored in the activity as the managed component holder.
   */
  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  public void injectActivity() {
    if (!injected) {
      // Flipped before injecting, so a repeated callback injects nothing more.
      injected = true;
      ((HomeReviewConfigActivityEntryPoint) generatedComponent()).inject((HomeReviewConfigActivity) ContextUnwrapper.unwrap(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The inherited factory becomes the delegate for view models that Hilt does not create.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
