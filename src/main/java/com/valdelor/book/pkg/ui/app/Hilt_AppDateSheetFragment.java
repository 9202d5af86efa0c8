/*
 * Abstract base that connects a bottom sheet fragment to Hilt; the concrete class must be
 * AppDateSheetFragment, because attach casts to it. Each onAttach first runs inject to wrap the
 * host context once. Only the first attach then fetches the injector from generatedComponent and
 * sets injected. getContext, onGetLayoutInflater and the ViewModel factory all go through
 * Hilt-aware wrappers tied to this fragment.
 */
package com.valdelor.book.pkg.ui.app;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider.Factory;

import com.valdelor.book.pkg.base.BaseAppBottomSheetFragment;

import app.fragment.FragmentFlags;
import app.viewmodel2.HiltViewModelFactory;

import di.hilt.FragmentComponentManager;
import di.hilt.FragmentContextWrapper;

import injectors.AppDateSheetFragmentInjector;

import support.GeneratedComponentContract;
import dagger.hilt.internal.Preconditions;

import androidx.viewbinding.ViewBinding;

public abstract class Hilt_AppDateSheetFragment<VB extends ViewBinding> extends BaseAppBottomSheetFragment<VB> implements GeneratedComponentContract {
   /**
    * Built at most once; volatile so the unlocked null check in generatedComponent sees a manager
    * that another thread has finished.
    */
   public volatile FragmentComponentManager componentManager;
   public final Object componentManagerLock;
   /**
    * Read when the wrapper is first created; when true, getContext returns the wrapper even while
    * the fragment is detached.
    */
   public boolean disableGetContextFix;
   /**
    * Set on the first attach so the component lookup runs once per fragment instance.
    */
   public boolean injected;
   public FragmentContextWrapper contextWrapper;

   public Hilt_AppDateSheetFragment() {
      super();
      this.componentManagerLock = new Object();
      this.injected = false;
   }

   @Override
   public final void onAttach(Context context) {
      super.onAttach(context);
      this.inject();
      if (!this.injected) {
         this.injected = true;
         AppDateSheetFragmentInjector injector = (AppDateSheetFragmentInjector)this.generatedComponent();
         AppDateSheetFragment fragment = (AppDateSheetFragment)this;
         injector.getClass();
      }
   }

   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      // On the first attach the wrapper is still null, so the check always passes. On a later
      // attach to a different activity it fails and throws with the message below.
      Preconditions.checkArgument(this.contextWrapper == null || FragmentComponentManager.unwrapContext(this.contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.inject();
      if (!this.injected) {
         this.injected = true;
         AppDateSheetFragmentInjector injector = (AppDateSheetFragmentInjector)this.generatedComponent();
         AppDateSheetFragment fragment = (AppDateSheetFragment)this;
         injector.getClass();
      }
   }

   /**
    * Only the first call creates the wrapper and reads the flag, so both onAttach overloads and
    * getContext can call it safely again.
    */
   public final void inject() {
      if (this.contextWrapper == null) {
         this.contextWrapper = new FragmentContextWrapper(super.getContext(), this);
         this.disableGetContextFix = FragmentFlags.isFragmentGetContextFixDisabled(super.getContext());
      }
   }

   @Override
   public final Object generatedComponent() {
      if (this.componentManager == null) {
         // The lock is taken only while the manager is still null, and the second check inside it
         // stops two racing first callers from each building one.
         synchronized(this.componentManagerLock) {
            if (this.componentManager == null) {
               this.componentManager = new FragmentComponentManager(this);
            }
         }
      }

      return this.componentManager.createComponent();
   }

   @Override
   public final Context getContext() {
      // When the fragment is detached the real context is null, and unless the flag turns this
      // off, callers get null instead of the wrapper.
      if (super.getContext() == null && !this.disableGetContextFix) {
         return null;
      }
      this.inject();
      return this.contextWrapper;
   }

   @Override
   public final Factory getDefaultViewModelProviderFactory() {
      return HiltViewModelFactory.create(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      final LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // Cloning the inflater onto a fragment-bound wrapper means views inflated here see the Hilt
      // fragment context.
      return inflater.cloneInContext(new FragmentContextWrapper(inflater, this));
   }
}
