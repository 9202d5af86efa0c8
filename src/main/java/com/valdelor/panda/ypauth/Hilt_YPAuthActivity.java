/*
 * Hilt base class for YPAuthActivity. Injection waits until the activity's context is available
 * and uses a component obtained once through a lazily built manager. View models are created
 * through Hilt's default factory.
 */
package com.valdelor.panda.ypauth;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import injection.ComponentProvider;
import injection.ContextUnwrapper;

import authinjection.ActivityInjector;

public abstract class Hilt_YPAuthActivity extends AppCompatActivity
    implements ComponentProvider {
    public volatile ActivityComponentManager componentManager;

    public final Object lock = new Object();

    public boolean injected = false;

    public Hilt_YPAuthActivity() {
        registerContextListener();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt creates its own view models through this wrapper, and any other view model still
        // goes to the factory from super.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(
                this,
                super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public final void registerContextListener() {
        // Registered from the constructor, this listener fires while onCreate runs, when a usable
        // context exists.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    public final ActivityComponentManager componentManager() {
        if (componentManager == null) {
            // The lock is taken only while the volatile field is still null. The second check
            // keeps a thread that lost the race from creating a second manager.
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    public void inject() {
        // Because the flag is set before calling the injector, this activity is injected at most
        // once.
        if (!injected) {
            injected = true;
            ((ActivityInjector) generatedComponent()).injectYPAuthActivity((YPAuthActivity) ContextUnwrapper.unwrap(this));
        }
    }

}
