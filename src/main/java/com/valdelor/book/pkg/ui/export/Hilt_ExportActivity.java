/*
 * Base activity that links a view-binding export screen to a dependency-injection component. It
 * builds view models with the Hilt factory wrapped around the default one. A single component
 * manager is created on first use under componentLock and reused by generatedComponent and
 * onCreate. Creation extras go into the shared view-model holder in onCreate, but only when the
 * application provides generated components and the holder needs them. They are cleared in
 * onDestroy.
 */
package com.valdelor.book.pkg.ui.export;

import android.app.Activity;
import android.os.Bundle;

import androidx.appcompat.app.l_2;
import androidx.lifecycle.ViewModelProvider.Factory;

import app.component.GeneratedComponentContract;
import app.viewmodel2.HiltViewModelFactory;

import com.valdelor.book.pkg.base.BaseAppActivity;
import com.valdelor.book.pkg.ui.settings.pages.ViewModelHolder;

import di.hilt.ActivityComponentManager;

import androidx.lifecycle.viewmodel.CreationExtras;

import androidx.viewbinding.ViewBinding;

public abstract class Hilt_ExportActivity<VB extends ViewBinding> extends BaseAppActivity<VB> implements GeneratedComponentContract {
   public ViewModelHolder viewModelHolder;

   public volatile ActivityComponentManager componentManager;

   public final Object componentLock = new Object();

   public boolean injected = false;

   public Hilt_ExportActivity() {
      addOnContextAvailableListener(new l_2(this, 9));
   }

   public final ActivityComponentManager getComponentManager() {
      // The unlocked check keeps later calls lock-free. The second check inside the lock stops two
      // threads that both saw null from creating two managers.
      if (componentManager == null) {
         Object lock;
         lock = componentLock;
         synchronized (lock) {
            if (componentManager == null) {
               componentManager = new ActivityComponentManager((Activity) this);
            }
         }
      }
      return componentManager;
   }

   @Override
   public final Object generatedComponent() {
      return getComponentManager().generatedComponent();
   }

   @Override
   public final Factory getDefaultViewModelProviderFactory() {
      return HiltViewModelFactory.create(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      if (getApplication() instanceof GeneratedComponentContract && (viewModelHolder = getComponentManager().viewModelHolder()).needsExtras()) {
         viewModelHolder.extras = (CreationExtras) getDefaultViewModelCreationExtras();
      }
   }

   @Override
   public final void onDestroy() {
      super.onDestroy();
      // Null when onCreate skipped the holder lookup, for example when the application does not
      // implement GeneratedComponentContract.
      ViewModelHolder holder = viewModelHolder;
      if (holder != null) {
         holder.extras = null;
      }
   }
}
