/*
 * Empty interface that Hilt_BookNoteFragment casts its generated component to.
 */
package com.valdelor.book.pkg.ui.book.note;

public interface BookNoteComponent {
}
