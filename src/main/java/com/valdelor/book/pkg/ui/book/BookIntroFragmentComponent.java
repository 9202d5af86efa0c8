/*
 * Empty interface that Hilt_BookIntroFragment casts its generated component to on first attach.
 */
package com.valdelor.book.pkg.ui.book;

public interface BookIntroFragmentComponent {
}
