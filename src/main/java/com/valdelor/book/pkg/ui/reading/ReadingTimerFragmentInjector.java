package com.valdelor.book.pkg.ui.reading;

// Type of the generated component resolved when the fragment attaches.
public interface ReadingTimerFragmentInjector {
}
