package com.valdelor.book.pkg.widget.book;

/**
 * Entry point taken from the generated component of BaseBookWidgetConfigActivity.
 */
public interface ActivityEntryPoint {
}
