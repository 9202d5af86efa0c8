/*
 * Hooks an activity into Hilt injection. The constructor registers a context-available listener,
 * and that listener calls inject. inject takes the component from a lazily created
 * ActivityComponentManager, casts it to the injector interface and injects the concrete
 * AuthorBooksActivity once. View models come from Hilt's activity factory, which wraps the
 * superclass default.
 */
package com.valdelor.book.pkg.ui.shelf.author;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.valdelor.book.pkg.ui.selector.BaseBookSelectorActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

import di.ComponentProvider;
import di.ContextUnwrapper;

public abstract class Hilt_AuthorBooksActivity<VB extends ViewBinding> extends BaseBookSelectorActivity<VB> implements ComponentProvider {

    /**
     * Volatile so the unlocked null check in componentManager() sees a fully constructed manager.
     */
    public volatile ActivityComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    /** Flag indicating whether the injector has been called. */
    public boolean injected = false;

    public Hilt_AuthorBooksActivity() {
        super();
        // Registering in the constructor puts the listener in place before the framework reports
        // the context; addContextListener is final, so no subclass override runs mid-construction.
        addContextListener();
    }

    /**
     * Adds an {@link OnContextAvailableListener} to trigger
     * injection.
     */
    public final void addContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                // Any repeat notification is a no-op because inject checks the injected flag.
                inject();
            }
        });
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * The lock is taken only while no manager exists, and the inner null check keeps racing
     * threads from creating two.
     */
    public final ActivityComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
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
            // Marked before calling the injector, so a reentrant call skips injection.
            injected = true;
            ((AuthorBooksActivityInjector)generatedComponent())
                    .inject((AuthorBooksActivity) ContextUnwrapper.unwrap(this));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's activity factory receives the superclass default factory as its delegate.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
