/*
 * Declares an empty interface with no members for the book activity component type.
 */
package com.valdelor.book.pkg.ui.book;

public interface BookActivityComponent {
}
