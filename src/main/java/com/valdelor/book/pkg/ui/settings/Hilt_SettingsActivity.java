/*
 * Abstract base that connects a settings activity to Hilt's activity component. The constructor
 * registers a context-available listener, the component manager is created lazily under a lock,
 * and the ViewModel factory comes from Hilt's activity factories. onCreate keeps a holder taken
 * from the component manager, and onDestroy clears the field that onCreate may have filled in it.
 */
package com.valdelor.book.pkg.ui.settings;

import android.app.Activity;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.valdelor.book.pkg.base.BaseAppActivity;
import com.valdelor.book.pkg.ui.search.ContextAvailableListener;

public abstract class Hilt_SettingsActivity<VB extends androidx.viewbinding.ViewBinding> extends
        BaseAppActivity<VB> implements dagger.hilt.internal.GeneratedComponentManager {
  public t.f_2 retainedHolder;
  public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;
  public final Object componentLock = new Object();
  public boolean injected = false;

  public Hilt_SettingsActivity() {
    super();
    // Registered in the constructor so it is in place before the activity's context becomes
    // available during creation.
    addOnContextAvailableListener(new ContextAvailableListener(this, 2));
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public final dagger.hilt.android.internal.managers.ActivityComponentManager componentManager() {
    // The volatile field is read without the lock, and the lock guards only the first creation, so
    // each activity builds a single manager.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new dagger.hilt.android.internal.managers.ActivityComponentManager((Activity) this);
        }
      }
    }
    return componentManager;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory(
      ) {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // If the application is not a Hilt component holder, this branch is skipped and retainedHolder
    // stays null, which onDestroy allows for.
    if (getApplication() instanceof dagger.hilt.internal.GeneratedComponentManager) {
      t.f_2 extras = componentManager().b();
      this.retainedHolder = extras;
      if (extras.c()) {
        retainedHolder.b =
            (o3.e_2) getDefaultViewModelCreationExtras();
      }
    }
  }

  @Override
  public final void onDestroy() {
    super.onDestroy();
    if (retainedHolder != null) {
      // Clearing the field stops the holder from keeping this activity's creation extras after
      // destruction.
      retainedHolder.b = null;
    }
  }
}
