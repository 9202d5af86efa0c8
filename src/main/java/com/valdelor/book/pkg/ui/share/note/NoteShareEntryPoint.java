/*
 * Empty marker type that the note-share activity's component is cast to during injection.
 */
package com.valdelor.book.pkg.ui.share.note;

public interface NoteShareEntryPoint {
}
