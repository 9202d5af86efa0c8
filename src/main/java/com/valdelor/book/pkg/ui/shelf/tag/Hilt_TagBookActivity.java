/*
 * Gives the tag-book activity Hilt field injection. The constructor adds a listener that runs
 * inject once the activity's context becomes available. inject pulls the component from a lazily
 * created manager and passes it the concrete activity, with the injected flag preventing a repeat.
 * The default view-model factory is wrapped so Hilt can build injected view models.
 */
package com.valdelor.book.pkg.ui.shelf.tag;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.valdelor.book.pkg.ui.selector.BaseBookSelectorActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_TagBookActivity<VB extends ViewBinding> extends BaseBookSelectorActivity<VB> implements GeneratedComponentManager {
  /**
   * Assigned lazily by getComponentManager; volatile so a manager created on one thread is visible
   * complete on others.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_TagBookActivity() {
    _initHiltInternal();
  }

  public final void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  public final ActivityComponentManager getComponentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          // Checked again inside the lock so concurrent first callers end up sharing one manager.
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  public void inject() {
    if (!injected) {
      // Set before injecting, so any further context callback skips a second injection.
      injected = true;
      ((TagBookActivityComponent) generatedComponent()).injectActivity((TagBookActivity) UnsafeCasts.unwrap(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
