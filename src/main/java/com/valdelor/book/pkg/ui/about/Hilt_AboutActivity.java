/*
 * Sits between AboutActivity and BaseAppActivity and wires in Hilt dependency injection. The
 * constructor registers a listener, so inject runs once as soon as a context is available, and the
 * activity component comes from a lazily created ActivityComponentManager. ViewModels are created
 * through Hilt's activity factory. When the application is itself a Hilt component holder, the
 * default creation extras are stored on a holder from onCreate and released in onDestroy.
 */
package com.valdelor.book.pkg.ui.about;

import android.app.Activity;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider.Factory;

import com.valdelor.book.pkg.base.BaseAppActivity;

public abstract class Hilt_AboutActivity<VB extends androidx.viewbinding.ViewBinding> extends BaseAppActivity<VB> implements dagger.hilt.internal.GeneratedComponentManager {
  public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public Hilt_AboutActivity() {
    addOnContextAvailableListener(context -> inject());
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public final dagger.hilt.android.internal.managers.ActivityComponentManager componentManager() {
    // Double-checked locking, so only one manager is ever created. The field is volatile so other
    // threads see it fully built.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new dagger.hilt.android.internal.managers.ActivityComponentManager((Activity) this);
        }
      }
    }
    return componentManager;
  }

  @Override
  public final Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Because && short-circuits, retainedHolder is assigned only when the application check
    // passes. Otherwise it stays null and onDestroy skips clearing it.
    boolean isExtra = getApplication() instanceof dagger.hilt.internal.GeneratedComponentManager
        && (retainedHolder = componentManager().b()).c();
    if(isExtra)
      retainedHolder.b = (o3.e_2) getDefaultViewModelCreationExtras();
  }

  @Override
  public final void onDestroy() {
    super.onDestroy();
    t.f_2 holder = retainedHolder;
    if(holder!=null)
      holder.b = null;
  }

  public t.f_2 retainedHolder;

  public boolean injected = false;

  protected void inject() {
    // Guards against a second injection if the context-available listener fires again.
    if (injected) {
      return;
    }
    injected = true;
    ((AboutActivity_GeneratedInjector) generatedComponent()).injectAboutActivity((AboutActivity) this);
  }

}
