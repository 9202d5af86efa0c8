/*
 * Declares an empty marker interface with no methods to implement.
 */
package com.valdelor.book.pkg.ui.main.shelf.list;

public interface BookListListener {}
