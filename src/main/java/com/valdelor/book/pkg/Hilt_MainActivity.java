/*
 * Base activity that gives each instance one ActivityComponentManager, created on first use, and
 * routes getComponent and the default view-model factory through it. The constructor registers a
 * context-available listener. Only when the application implements GeneratedComponentContract does
 * onCreate store the manager's ViewModelHolder in settingsPage, handing it the default creation
 * extras if the holder asks for them; onDestroy clears those extras again.
 */
package com.valdelor.book.pkg;

import android.os.Bundle;

import androidx.appcompat.app.l_2;
import androidx.lifecycle.ViewModelProvider;

import app.viewmodel2.HiltViewModelFactory;

import com.valdelor.book.pkg.base.BaseComposeRootActivity;
import com.valdelor.book.pkg.ui.settings.pages.ViewModelHolder;

import di.hilt.ActivityComponentManager;

import components.GeneratedComponentContract;

import androidx.lifecycle.viewmodel.CreationExtras;

public abstract class Hilt_MainActivity extends BaseComposeRootActivity implements GeneratedComponentContract {
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;
    public ViewModelHolder settingsPage;

    public Hilt_MainActivity() {
        addOnContextAvailableListener(new l_2(this, 1));
    }

    public final ActivityComponentManager getComponentManager() {
        // Double-checked locking: the volatile field lets the unlocked check see a fully built
        // manager, and the second check under componentLock stops two threads from each creating
        // one.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public final Object getComponent() {
        return getComponentManager().getComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return HiltViewModelFactory.create(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if ((getApplication() instanceof GeneratedComponentContract)) {
            this.settingsPage = getComponentManager().getViewModelHolder();
            if (this.settingsPage.needsCreationExtras()) {
                this.settingsPage.extras = (CreationExtras) getDefaultViewModelCreationExtras();
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // settingsPage stays null when onCreate skipped the holder, so this guard avoids a
        // NullPointerException on destroy.
        if (this.settingsPage != null) {
            this.settingsPage.extras = null;
        }
    }
}
