/*
 * Empty interface that declares no methods or constants.
 */
package com.valdelor.book.pkg.widget.config.book;

public interface WidgetConfigBookMarker {
}
