package com.valdelor.book.pkg.ui.book;

/**
 * Marker interface without members.
 */
public interface BookScreenMarker {


}
