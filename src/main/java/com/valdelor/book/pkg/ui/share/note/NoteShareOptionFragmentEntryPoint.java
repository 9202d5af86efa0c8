/*
 * Empty marker type that the note-share option fragment's component is cast to in onAttach.
 */
package com.valdelor.book.pkg.ui.share.note;

public interface NoteShareOptionFragmentEntryPoint {
}
