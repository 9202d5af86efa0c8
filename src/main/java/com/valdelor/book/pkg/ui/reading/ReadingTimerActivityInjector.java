/*
 * Declares no members, so implementing it adds no methods to a type.
 */
package com.valdelor.book.pkg.ui.reading;

public interface ReadingTimerActivityInjector {
}
