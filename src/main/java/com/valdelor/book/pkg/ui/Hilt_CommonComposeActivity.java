/*
 * Base activity that connects to Dagger Hilt. It lazily builds one ActivityComponentManager per
 * instance, exposes that manager's generated component, and wraps the default ViewModel factory
 * with Hilt's activity factory. In onCreate it stores a ViewModelHolder taken from the manager and
 * may give it the default creation extras. onDestroy clears those extras again.
 */
package com.valdelor.book.pkg.ui;

import android.app.Activity;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider.Factory;

import com.valdelor.book.pkg.base.BaseComposeRootActivity;
import com.valdelor.book.pkg.ui.settings.pages.ViewModelHolder;
import com.valdelor.book.pkg.ui.share.note.ContextAvailableDispatcher;

import androidx.lifecycle.viewmodel.MutableCreationExtras;

public abstract class Hilt_CommonComposeActivity extends BaseComposeRootActivity implements dagger.hilt.internal.GeneratedComponentManager {
   /**
    * Volatile, so the unlocked read in getComponentManager sees a fully built manager once another
    * thread has assigned it.
    */
   public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;
   public final Object componentLock = new Object();
   public boolean injected = false;
   /**
    * Stays null before onCreate, and also when the application is not a GeneratedComponentManager;
    * onDestroy checks for that.
    */
   public ViewModelHolder settingsPage;

   public Hilt_CommonComposeActivity() {
      this.addOnContextAvailableListener(new ContextAvailableDispatcher(this, 9));
   }

   // Lazily creates the activity component manager with double-checked locking.
   public final dagger.hilt.android.internal.managers.ActivityComponentManager getComponentManager() {
      // The outer check skips the lock once the manager exists. The inner check stops two threads
      // that both passed the outer check from creating two managers.
      if (this.componentManager == null) {
         synchronized (this.componentLock) {
            if (this.componentManager == null) {
               this.componentManager = new dagger.hilt.android.internal.managers.ActivityComponentManager((Activity) this);
            }
         }
      }
      return this.componentManager;
   }

   @Override
   public final Object generatedComponent() {
      return this.getComponentManager().generatedComponent();
   }

   @Override
   public final Factory getDefaultViewModelProviderFactory() {
      return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // If the application does not implement GeneratedComponentManager, no holder is fetched and
      // the extras are never set.
      if (this.getApplication() instanceof dagger.hilt.internal.GeneratedComponentManager) {
         ViewModelHolder holder = this.getComponentManager().b();
         this.settingsPage = holder;
         if (holder.shouldInject()) {
            holder = this.settingsPage;
            holder.extras = (MutableCreationExtras) this.getDefaultViewModelCreationExtras();
         }
      }

   }

   @Override
   public final void onDestroy() {
      super.onDestroy();
      ViewModelHolder holder = this.settingsPage;
      // A null holder means onCreate skipped the lookup, so there is nothing to clear.
      if (holder != null) {
         holder.extras = null;
      }

   }
}
