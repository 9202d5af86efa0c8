/*
 * Base class for the book calendar widget's configuration activity. It mirrors the book bar
 * version but uses selector 8 and BookCalendarComponent. The constructor registers a
 * ContextAvailableDispatcher on the context-available hook, and inject() runs its body only once.
 */
package com.valdelor.book.pkg.widget.book.calendar;

import widget.calendar.BookCalendarComponent;
import com.valdelor.book.pkg.ui.share.note.ContextAvailableDispatcher;
import com.valdelor.book.pkg.widget.book.BaseBookWidgetConfigActivity;

public abstract class Hilt_WidgetConfigBookCalendarActivity extends BaseBookWidgetConfigActivity {
  /**
   * Once-only flag for inject(). It is false on construction and becomes true on the first call.
   */
  public boolean injected3 = false;

  public Hilt_WidgetConfigBookCalendarActivity() {
    addOnContextAvailableListener(new ContextAvailableDispatcher(this, 8));
  }

  @Override
  public final void inject() {
    // Later calls return without casting again.
    if (!injected3) {
      injected3 = true;
      // Nothing is injected; the casts check the component and activity types.
      BookCalendarComponent component = (BookCalendarComponent) generatedComponent();
      WidgetConfigBookCalendarActivity activity = (WidgetConfigBookCalendarActivity) this;
    }
  }
}
