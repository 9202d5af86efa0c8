/*
 * An empty marker interface that declares no members.
 */
package com.valdelor.book.pkg.ui.notedetail;

public interface NoteDetailMarker {}
