/*
 * Declares an empty interface with no methods, usable only as a type tag.
 */
package com.valdelor.book.pkg.widget.config;

public interface WidgetConfigMarker {}
