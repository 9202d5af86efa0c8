/*
 * Gives a note selector activity Hilt support: a lazily created activity component manager backs
 * generatedComponent, and the lifecycle overrides attach creation extras to a holder in onCreate
 * and release them in onDestroy. Hilt's activity factory wraps the default view-model factory.
 */
package com.valdelor.book.pkg.ui.main.note.tag;

import android.app.Activity;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.valdelor.book.pkg.ui.selector.BaseNoteSelectorActivity;

public abstract class Hilt_TagNoteActivity<VB extends androidx.viewbinding.ViewBinding> extends
    BaseNoteSelectorActivity<VB> implements dagger.hilt.internal.GeneratedComponentManager {
  public df.m_2 extrasHolder;

  public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;

  public final Object lock = new Object();

  public boolean injected = false;

  public Hilt_TagNoteActivity() {
    // Registering in the constructor puts the listener in place before the context is available,
    // ahead of onCreate.
    addOnContextAvailableListener(new androidx.appcompat.app.j_2(this, 16));
  }

  @Override
  public final Object generatedComponent() {
    return activityComponentManager().generatedComponent();
  }

  public final dagger.hilt.android.internal.managers.ActivityComponentManager activityComponentManager() {
    if (componentManager == null) {
      // The volatile read skips the lock once the manager exists; the recheck inside the lock
      // prevents a second manager when threads race.
      synchronized (lock) {
        if (componentManager == null) {
          componentManager = new dagger.hilt.android.internal.managers.ActivityComponentManager((Activity) this);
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
    // Without a generated-component application nothing is stored, leaving extrasHolder null so
    // onDestroy has nothing to clear.
    if (getApplication() instanceof dagger.hilt.internal.GeneratedComponentManager) {
      extrasHolder = activityComponentManager().b();
      if (extrasHolder.L()) {
        extrasHolder.b = (u3.d_2) getDefaultViewModelCreationExtras();
      }
    }
  }

  @Override
  public final void onDestroy() {
    super.onDestroy();
    if (extrasHolder != null) {
      extrasHolder.b = null;
    }
  }
}
