package com.valdelor.book.pkg.ui.reading;

// Type of the generated component resolved when the service is created.
public interface ReadingTimerServiceInjector {

}
