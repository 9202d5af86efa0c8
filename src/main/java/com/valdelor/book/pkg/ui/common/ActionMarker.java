/*
 * Empty interface with no methods, so implementing it adds no behaviour.
 */
package com.valdelor.book.pkg.ui.common;

public interface ActionMarker {
}
