/*
 * Provides the Hilt-style base for the tag selector activity, which builds one
 * ActivityComponentManager on first use and exposes its generated component. The default ViewModel
 * factory is wrapped by HiltViewModelFactory around the superclass factory. onCreate fetches a
 * ViewModelHolder from that manager and attaches creation extras when the holder asks for them.
 * onDestroy drops those extras again. The constructor registers a ContextAvailableDispatcher
 * before any context exists.
 */
package com.valdelor.book.pkg.ui.tag.selector;

import android.app.Activity;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider.Factory;

import androidx.viewbinding.ViewBinding;

import com.valdelor.book.pkg.base.BaseAppActivity;
import com.valdelor.book.pkg.ui.settings.pages.ViewModelHolder;
import com.valdelor.book.pkg.ui.share.note.ContextAvailableDispatcher;

import contracts.GeneratedComponentContract;

import androidx.lifecycle.viewmodel.CreationExtras;

import app.viewmodel2.HiltViewModelFactory;

import di.hilt.ActivityComponentManager;

public abstract class Hilt_TagSelectorActivity<VB extends ViewBinding> extends BaseAppActivity<VB> implements GeneratedComponentContract {
  public volatile ActivityComponentManager componentManager;

  public final ActivityComponentManager componentManager() {
    // Double-checked locking: the volatile read skips the lock once the manager is set, and the
    // second check under componentLock keeps two threads from each building a manager.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new ActivityComponentManager((Activity) this);
        }
      }
    }
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public ViewModelHolder viewModelHolder;

  public final Object componentLock = new Object();

  public boolean injected = false;

  public Hilt_TagSelectorActivity() {
    super();
    addOnContextAvailableListener(new ContextAvailableDispatcher(this, 1));
  }

  @Override
  public final Factory getDefaultViewModelProviderFactory() {
    return HiltViewModelFactory.create(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The holder is fetched only when the Application implements GeneratedComponentContract.
    // Otherwise viewModelHolder stays null, which is why onDestroy checks for null.
    if (getApplication() instanceof GeneratedComponentContract) {
      viewModelHolder = componentManager().viewModelHolder();
      if (viewModelHolder.needsCreationExtras()) {
        viewModelHolder.extras = (CreationExtras) getDefaultViewModelCreationExtras();
      }
    }
  }

  @Override
  public final void onDestroy() {
    super.onDestroy();
    // The field is copied to a local so the null check and the write use the same reference.
    ViewModelHolder holder = viewModelHolder;
    if (holder != null) {
      holder.extras = null;
    }
  }
}
