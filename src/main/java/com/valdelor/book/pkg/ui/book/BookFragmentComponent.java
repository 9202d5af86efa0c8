/*
 * Empty interface that Hilt_BookFragment casts its generated component to on first attach.
 */
package com.valdelor.book.pkg.ui.book;

public interface BookFragmentComponent {
}
