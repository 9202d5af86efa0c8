/*
 * Gives subclassing widget configuration activities, typed by their view binding VB, a component
 * manager that is built once on demand and is shared by generatedComponent and onCreate.
 * getDefaultViewModelProviderFactory wraps the factory inherited from the base class. onCreate
 * fetches a ReadingHolder from the manager and passes it the creation extras if the holder needs
 * them, and onDestroy sets them back to null.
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
public abstract class Hilt_WidgetConfigBookActivity<VB extends ViewBinding> extends BaseWidgetConfigActivity<VB> implements components.ComponentHolder {
  /**
   * Volatile so that the unsynchronized read in getComponentManager never sees a partly built
   * manager.
   */
  public volatile managers.ActivityComponentManager componentManager;

  public final Object componentLock = new Object();

  public ReadingHolder readingHolder;

  public boolean injected = false;

  public Hilt_WidgetConfigBookActivity() {
    // Added in the constructor so that the listener is in place before the activity's context
    // becomes available.
    addOnContextAvailableListener(new ReadingContextListener(this, 12));
  }

  /**
   * Returns the component manager, creating it on first use.
   */
  public final managers.ActivityComponentManager getComponentManager() {
    // The first test avoids the lock once the manager exists, and the second test under the lock
    // makes sure that only one manager is built.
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
    // Skipped when onCreate found no ComponentHolder application, since the holder was then never
    // set.
    if (readingHolder != null) {
        readingHolder.creationExtras = null;
    }
  }
}
