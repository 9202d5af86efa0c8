/*
 * Empty interface; generatedComponent results are cast to it before the injected dependency is
 * read.
 */
package com.valdelor.book.app.ui.book.info;

public interface HiltEntryPoint {
}
