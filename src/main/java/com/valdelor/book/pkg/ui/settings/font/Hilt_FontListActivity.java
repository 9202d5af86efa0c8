/*
 * Hilt-style base for FontListActivity that lazily creates one ActivityComponentManager and uses
 * it for both the generated component and a ViewModelHolder. In onCreate, when the application
 * exposes a generated component, the holder is fetched. If the holder reports itself invalid, it
 * is given the activity's default creation extras. onDestroy clears those extras, so the holder
 * drops them when the activity goes away.
 */
package com.valdelor.book.pkg.ui.settings.font;

import android.app.Activity;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider.Factory;

import com.valdelor.book.pkg.base.BaseAppActivity;
import com.valdelor.book.pkg.ui.settings.pages.ViewModelHolder;

import app.viewmodel2.HiltViewModelFactory;
import component.GeneratedComponentContract;
import di.hilt.ActivityComponentManager;
import androidx.viewbinding.ViewBinding;
import androidx.lifecycle.viewmodel.CreationExtras;

public abstract class Hilt_FontListActivity<VB extends ViewBinding> extends BaseAppActivity<VB> implements GeneratedComponentContract {
    public ViewModelHolder viewModelHolder;
    /**
     * volatile so the unlocked null check in componentManager sees a fully constructed manager.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public Hilt_FontListActivity() {
        addOnContextAvailableListener(new androidx.appcompat.app.l_2(this, 29));
    }

    public final ActivityComponentManager componentManager() {
        // Double-checked locking: once set, the manager is returned without locking, and the
        // locked recheck keeps racing threads from creating two.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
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

    @Override
    public final Factory getDefaultViewModelProviderFactory() {
        return HiltViewModelFactory.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without a generated component on the application, viewModelHolder stays null, which is
        // why onDestroy checks it.
        if (getApplication() instanceof GeneratedComponentContract) {
            viewModelHolder = componentManager().getViewModelHolder();
            // Extras are set only when the holder reports itself invalid, so a holder that is
            // already valid keeps the extras it had.
            if (viewModelHolder.isInvalid()) {
                viewModelHolder.extras = ((CreationExtras) getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Null when onCreate skipped the holder; clearing extras here stops the holder from
        // keeping them after the activity is destroyed.
        if (viewModelHolder != null) {
            viewModelHolder.extras = null;
        }
    }
}
