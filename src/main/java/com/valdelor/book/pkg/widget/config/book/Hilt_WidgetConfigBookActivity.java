/*
 * Abstract activity base that lazily builds one ActivityComponentManager per instance and hands
 * out its component. It also routes the default ViewModel factory through
 * DefaultViewModelFactories and ties a ViewModelHolder's creation extras to the activity's
 * lifetime. onCreate fills settingsViewModel only when the Application implements
 * GeneratedComponentManager, and onDestroy clears any extras stored there.
 */
package com.valdelor.book.pkg.widget.config.book;

import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider.Factory;

import com.valdelor.book.pkg.base.BaseWidgetConfigActivity;
import com.valdelor.book.pkg.ui.settings.pages.ViewModelHolder;
import com.valdelor.book.pkg.ui.share.note.ContextAvailableDispatcher;

public abstract class Hilt_WidgetConfigBookActivity<VB extends androidx.viewbinding.ViewBinding> extends BaseWidgetConfigActivity<VB>
		implements dagger.hilt.internal.GeneratedComponentManager {

	/**
	 * Volatile so that the unlocked first null check in componentManager() sees a fully
	 * constructed manager published by another thread.
	 */
	public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;

	public final Object componentLock = new Object();

	public boolean injected = false;

	public Hilt_WidgetConfigBookActivity() {
		addOnContextAvailableListener(new ContextAvailableDispatcher(this, 4));
	}

	/**
	 * Double-checked locking: the second null check under componentLock stops two threads that
	 * both passed the first check from each creating a manager.
	 */
	public final dagger.hilt.android.internal.managers.ActivityComponentManager componentManager() {
		if (componentManager == null) {
			synchronized (componentLock) {
				if (componentManager == null) {
					componentManager = new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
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
		return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
				.a(this, super.getDefaultViewModelProviderFactory());
	}

	public ViewModelHolder settingsViewModel;

	@Override
	public final void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		Application application = getApplication();
		if (application instanceof dagger.hilt.internal.GeneratedComponentManager) {
			settingsViewModel = componentManager().b();
			// Extras are stored only when isReady() is true. They are cast to
			// MutableCreationExtras, so extras of any other type throw ClassCastException.
			if (settingsViewModel.isReady()) {
				settingsViewModel.creationExtras = (androidx.lifecycle.viewmodel.MutableCreationExtras) getDefaultViewModelCreationExtras();
			}
		}
	}

	@Override
	public final void onDestroy() {
		super.onDestroy();
		// The holder stays null when onCreate skipped the assignment because the Application was
		// not a GeneratedComponentManager.
		if (settingsViewModel != null) {
			settingsViewModel.creationExtras = null;
		}
	}
}
