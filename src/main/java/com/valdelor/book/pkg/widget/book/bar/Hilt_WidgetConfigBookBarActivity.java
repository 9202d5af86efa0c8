/*
 * Base class for the book bar widget's configuration activity. The constructor registers a
 * ContextAvailableDispatcher through the activity's context-available listener hook. inject() runs
 * its body at most once per instance.
 */
package com.valdelor.book.pkg.widget.book.bar;

import bookbar.BookBarComponent;
import com.valdelor.book.pkg.ui.share.note.ContextAvailableDispatcher;
import com.valdelor.book.pkg.widget.book.BaseBookWidgetConfigActivity;

public abstract class Hilt_WidgetConfigBookBarActivity extends BaseBookWidgetConfigActivity {
  /**
   * Starts false for each instance. It is set before the casts, so any later inject() call skips
   * the body.
   */
  public boolean injected2 = false;

  public Hilt_WidgetConfigBookBarActivity() {
    addOnContextAvailableListener(new ContextAvailableDispatcher(this, 7));
  }

  @Override
  public final void inject() {
    // Guard that makes repeat calls do nothing.
    if (!injected2) {
      injected2 = true;
      // Nothing is injected; the casts check the component and activity types.
      BookBarComponent component = (BookBarComponent) generatedComponent();
      WidgetConfigBookBarActivity activity = (WidgetConfigBookBarActivity) this;
    }
  }
}
