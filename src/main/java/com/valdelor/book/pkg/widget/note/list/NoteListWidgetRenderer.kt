package com.valdelor.book.pkg.widget.note.list

/** The renderer [NoteListWidgetProvider] draws with: the note-list widget itself. */
typealias NoteListWidgetRenderer = NoteListWidget
