/*
 * Gives subclassing widget configuration activities, typed by their view binding VB, a component
 * manager that is created lazily and used by both generatedComponent and onCreate. The default
 * view model factory is the inherited one wrapped by createInternal. onCreate stores a
 * ReadingHolder from the manager and gives it the activity's creation extras if it needs them, and
 * onDestroy clears those extras so that the holder does not keep them after the activity ends.
 */
package com.valdelor.book.pkg.widget.config;

import android.app.Activity;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.valdelor.book.pkg.base.BaseWidgetConfigActivity;
import com.valdelor.book.pkg.compose.reading.ReadingHolder;
import com.valdelor.book.pkg.ui.reading.ReadingContextListener;

import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.viewbinding.ViewBinding;

/**
 * Base activity that lazily creates its component manager and supplies the view model factory.
 */
public abstract class Hilt_WidgetConfigNoteActivity<VB extends ViewBinding> extends BaseWidgetConfigActivity<VB> implements components.ComponentHolder {
  /**
   * Volatile so that other threads see the manager only after its construction has finished.
   */
  public volatile managers.ActivityComponentManager componentManager;

  public final Object componentLock = new Object();

  public ReadingHolder readingHolder;

  public boolean injected = false;

  public Hilt_WidgetConfigNoteActivity() {
    // Registered here so that the listener runs when the activity first obtains its context.
    addOnContextAvailableListener(new ReadingContextListener(this, 13));
  }

  /**
   * Returns the component manager, creating it on first use.
   */
  public final managers.ActivityComponentManager getComponentManager() {
    // The lock is taken only while the field is null, and the repeated check inside it keeps
    // racing threads from replacing a manager that is already built.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new managers.ActivityComponentManager((Activity) this);
        }
      }
    }
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return factories.HiltViewModelFactory.createInternal(
      this,
      super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    if (getApplication() instanceof components.ComponentHolder) {
      // Hand the holder the current creation extras when it asks for them.
      readingHolder = getComponentManager().readingHolder();
      if (readingHolder.needsCreationExtras()) {
          readingHolder.creationExtras = (CreationExtras) getDefaultViewModelCreationExtras();
      }
    }
  }

  @Override
  public final void onDestroy() {
    super.onDestroy();
    // The holder stays null if the application did not implement ComponentHolder in onCreate.
    if (readingHolder != null) {
        readingHolder.creationExtras = null;
    }
  }
}
