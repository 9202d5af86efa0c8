package com.valdelor.book.pkg.ui.settings.font;

/**
 * Marker interface with no methods.
 */
public interface FontListEntryPoint {
}
