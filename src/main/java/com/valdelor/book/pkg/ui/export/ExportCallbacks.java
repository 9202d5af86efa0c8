/*
 * Declares an empty interface, with no members, for export UI code.
 */
package com.valdelor.book.pkg.ui.export;

public interface ExportCallbacks {}
