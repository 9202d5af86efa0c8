/*
 * Declares an interface with no members, so implementers need provide nothing.
 */
package com.valdelor.book.pkg.ui.tag.selector;

public interface TagSelectorContract {

}
