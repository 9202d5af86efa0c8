package com.valdelor.book.pkg.ui.notedetail;

/**
 * Declares no members, so implementing it adds no methods.
 */
public interface NoteDetailMarker {
}
