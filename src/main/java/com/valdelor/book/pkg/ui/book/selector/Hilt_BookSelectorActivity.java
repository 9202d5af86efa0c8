/*
 * Generic base activity that connects the book selector to a generated dependency component. The
 * component holder is created lazily and only once, and generatedComponent delegates to it.
 * onCreate asks that holder for a view model holder and gives it the default creation extras, and
 * onDestroy drops those extras. The view model factory is wrapped so that view models for this
 * activity go through ActivityViewModelFactories.
 */
package com.valdelor.book.pkg.ui.book.selector;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.appcompat.app.l_2;
import androidx.lifecycle.ViewModelProvider.Factory;
import androidx.viewbinding.ViewBinding;

import com.valdelor.book.pkg.base.BaseAppActivity;
import com.valdelor.book.pkg.ui.settings.pages.ViewModelHolder;

import factories.ActivityViewModelFactories;

import generated.GeneratedComponentContract;

import lifecycleextras.ViewModelExtras;

import managers.ActivityComponentHolder;

public abstract class Hilt_BookSelectorActivity<VB extends ViewBinding> extends BaseAppActivity<VB> implements GeneratedComponentContract {

    /**
     * Volatile, so a holder published under the lock is seen fully built by threads that read it
     * without the lock.
     */
    public volatile ActivityComponentHolder componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    public ViewModelHolder viewModelHolder;

    public Hilt_BookSelectorActivity() {
        super();
        // Registers a listener, built from this activity and the value 4, that runs when the
        // activity's context becomes available.
        this.addOnContextAvailableListener(new l_2(this, 4));

    }

    public final ActivityComponentHolder getComponentManager() {
        // Double-checked locking: the outer check skips synchronization once the holder exists,
        // and the inner check stops two threads that both saw null from each creating a holder.
        if(this.componentManager ==null) {
            synchronized (this.componentLock){
                if(this.componentManager ==null) {
                this.componentManager = new ActivityComponentHolder((Activity) this);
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
        // The super factory is passed in, so requests go through ActivityViewModelFactories.create
        // instead of going straight to the default factory.
        return ActivityViewModelFactories.create(this, super.getDefaultViewModelProviderFactory());

    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Application appCtx;
        appCtx =this.getApplication();
        // The view model holder is created only when the application implements the generated
        // contract; otherwise viewModelHolder stays null, which is why onDestroy checks it.
        if(appCtx instanceof GeneratedComponentContract) {
            ViewModelHolder managerResult;
            managerResult =this.getComponentManager().createViewModelHolder();
            this.viewModelHolder =managerResult;
            // Extras are stored only when the holder reports it is ready, and the cast requires
            // the default extras to be a ViewModelExtras.
            if(managerResult.isReady()) {
                this.viewModelHolder.creationExtras = (ViewModelExtras) this.getDefaultViewModelCreationExtras();
            }

        }

    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Clearing the extras here keeps the holder from holding this activity's creation extras
        // after destruction.
        if(this.viewModelHolder !=null) {
            this.viewModelHolder.creationExtras = null;
        }

    }
}
