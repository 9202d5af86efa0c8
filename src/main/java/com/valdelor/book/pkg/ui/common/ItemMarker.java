/*
 * Declares an empty interface with no members, usable as a type tag.
 */
package com.valdelor.book.pkg.ui.common;

public interface ItemMarker {
}
