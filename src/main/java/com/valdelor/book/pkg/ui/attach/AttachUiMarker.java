/*
 * Declares an empty interface; implementing it adds no methods or behaviour.
 */
package com.valdelor.book.pkg.ui.attach;

public interface AttachUiMarker {}
