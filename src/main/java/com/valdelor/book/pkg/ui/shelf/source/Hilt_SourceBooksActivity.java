/*
 * Supplies Hilt injection for the source books activity. The constructor installs a listener that
 * injects the concrete subclass once the activity's context becomes available. Injection goes
 * through the component from a lazily created ActivityComponentManager, guarded by a lock. The
 * default view-model factory is routed through Hilt, and a one-shot flag prevents repeated
 * injection.
 */
package com.valdelor.book.pkg.ui.shelf.source;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.valdelor.book.pkg.ui.selector.BaseBookSelectorActivity;

public abstract class Hilt_SourceBooksActivity<VB extends ViewBinding> extends BaseBookSelectorActivity<VB> implements hiltinternal.ComponentProvider {
    public volatile dagger.hilt.android.internal.managers.ActivityComponentManager activityComponentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public Hilt_SourceBooksActivity() {
        // Registration must happen before creation reports the context as available, so the
        // constructor does it.
        registerInjectListener();
    }

    public final void registerInjectListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                // Hands off to inject, which ignores every call after the first.
                Hilt_SourceBooksActivity.this.inject();
            }
        });
    }

    // Lazily creates the component manager using double-checked locking.
    public final dagger.hilt.android.internal.managers.ActivityComponentManager getComponentManager() {
        if (this.activityComponentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.activityComponentManager == null) {
                    this.activityComponentManager = createComponentManager();
                }
            }
        }
        return this.activityComponentManager;
    }

    public dagger.hilt.android.internal.managers.ActivityComponentManager createComponentManager() {
        // Invoked at most once per instance, under the lock in getComponentManager.
        return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
    }

    // Injects the activity only once.
    public void inject() {
        // Because the flag is set before the component call, repeated listener events inject only
        // once.
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((SourceBooksActivityComponent) generatedComponent()).injectSourceBooksActivity((SourceBooksActivity) hiltinternal.ContextUnwrapper.unsafeCast(this));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory so Hilt serves the view models it provides and defers the
        // others.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // inject casts this component to the activity's component interface to run its injection
        // method.
        return getComponentManager().generatedComponent();
    }
}
