/*
 * Declares an empty marker interface for the book selector package, with no methods.
 */
package com.valdelor.book.pkg.ui.book.selector;

public abstract interface BookSelectorCallback {
}
