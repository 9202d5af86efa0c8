/*
 * Hilt base class for ReviewEditActivity that injects the activity once its context becomes
 * available; the constructor arranges this by registering a listener. The component comes from a
 * lazily created manager that both generatedComponent and inject use. The view binding type is
 * passed unchanged to BaseImmersionActivity.
 */
package com.ralnevik.common.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.ralnevik.common.base.BaseImmersionActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import injection.ComponentProvider;
import injection.ContextUnwrapper;

public abstract class Hilt_ReviewEditActivity<VB extends ViewBinding> extends BaseImmersionActivity<VB>
    implements ComponentProvider {
    public volatile ActivityComponentManager componentManager;

    public final Object lock = new Object();

    public boolean injected = false;

    public Hilt_ReviewEditActivity() {
        registerContextListener();
    }

    public final void registerContextListener() {
        // ComponentActivity dispatches this listener during onCreate, so injection completes
        // before subclass code placed after super.onCreate runs.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    public final ActivityComponentManager componentManager() {
        if (componentManager == null) {
            // The outer null test skips the lock once the manager exists. The inner test stops two
            // racing threads from each creating one, and the volatile field publishes the finished
            // manager.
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
        if (!injected) {
            // Setting the flag first makes every later call a no-op.
            injected = true;
            ((ReviewEditInjector) generatedComponent()).injectReviewEditActivity((ReviewEditActivity) ContextUnwrapper.unwrap(this));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(
                this,
                super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }
}
