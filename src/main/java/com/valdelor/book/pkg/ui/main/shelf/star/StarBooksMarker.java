/*
 * An empty marker interface that declares no members for its implementers.
 */
package com.valdelor.book.pkg.ui.main.shelf.star;

public interface StarBooksMarker {
}
