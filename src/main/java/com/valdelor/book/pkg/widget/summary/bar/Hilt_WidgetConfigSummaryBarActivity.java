/*
 * Base for the summary bar widget configuration activity that wires in Hilt injection. A component
 * manager is created lazily and serves generatedComponent. The default view model factory is
 * wrapped by Hilt's activity factory. onCreate attaches the view model creation extras to the
 * holder from componentManager().b(), and onDestroy clears them. The constructor registers
 * ContextAvailableDispatcher(this, 5) as a context-available listener.
 */
package com.valdelor.book.pkg.widget.summary.bar;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider.Factory;

import com.valdelor.book.pkg.base.BaseWidgetConfigActivity;
import com.valdelor.book.pkg.ui.settings.pages.ViewModelHolder;
import com.valdelor.book.pkg.ui.share.note.ContextAvailableDispatcher;

import di.hilt.b_2;

public abstract class Hilt_WidgetConfigSummaryBarActivity<VB extends androidx.viewbinding.ViewBinding> extends BaseWidgetConfigActivity<VB> implements dagger.hilt.internal.GeneratedComponentManager {
    public volatile b_2 componentManager;
    public final Object componentLock;
    public boolean injected;
    public ViewModelHolder settings;

    public Hilt_WidgetConfigSummaryBarActivity() {
        this.componentLock = new Object();
        this.injected = false;
        addOnContextAvailableListener(new ContextAvailableDispatcher(this, 5));
    }

    /**
     * Double-checked locking. The volatile field lets the unlocked null check see a fully built
     * manager, and locking componentLock means racing threads create only one b_2.
     */
    public final b_2 componentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new b_2(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // settings is assigned only when the application itself is a Hilt component manager, and
        // extras are attached only when needsExtras returns true. The cast throws if the default
        // extras are not MutableCreationExtras.
        if ((getApplication() instanceof dagger.hilt.internal.GeneratedComponentManager) && (this.settings = componentManager().b()).needsExtras()) {
            this.settings.extras = (androidx.lifecycle.viewmodel.MutableCreationExtras) getDefaultViewModelCreationExtras();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // settings stays null if onCreate skipped the assignment, so it is checked before
        // clearing. Clearing stops the holder from keeping this activity's extras after
        // destruction.
        ViewModelHolder viewModelHolder = this.settings;
        if (viewModelHolder != null) {
            viewModelHolder.extras = null;
        }
    }
}
