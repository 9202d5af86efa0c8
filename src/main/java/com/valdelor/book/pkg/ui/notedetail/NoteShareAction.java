/*
 * Opens the text editor from the note detail screen. Kind 0 edits the note's text, and any other
 * kind edits its thought. Each branch reads the current SelectableNoteInfo from the state and
 * falls back to an empty string when the info, note or field is missing. It then takes the book id
 * (null if there is no book) and calls EditorLaunchers.launchEditor with the launcher, that text,
 * a title literal and the id.
 */
package com.valdelor.book.pkg.ui.notedetail;

import androidx.compose.runtime.l1_2;
import androidx.compose.runtime.q3_2;

import com.valdelor.panda.shared.domain.book.Book;
import com.valdelor.panda.shared.domain.note.Note;
import com.valdelor.panda.shared.domain.note.SelectableNoteInfo;

import editor.EditorLaunchers;

import app.func.Function0;

import lang.Unit;

import results.ResultLauncher;

public final class NoteShareAction implements Function0 {
    public final int kind;
    public final ResultLauncher activity;
    public final l1_2 noteState;

    public NoteShareAction(androidx.activity.compose.h_2 launcher, l1_2 noteState, int kind) {
        this.kind = kind;
        this.activity = launcher;
        this.noteState = noteState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                {
                    q3_2 state = noteState;
                    SelectableNoteInfo value = (SelectableNoteInfo) state.getValue();
                    Note note;
                    String noteText;
                    // A missing info, note or text all become an empty string, so the editor
                    // always receives non-null text.
                    if (value == null || (note = value.getNote()) == null || (noteText = note.getNote()) == null) {
                        noteText = "";
                    }
                    // The state is read a second time to get the book, independently of the read
                    // above.
                    SelectableNoteInfo bookValue = (SelectableNoteInfo) state.getValue();
                    Book book;
                    String bookId;
                    // Without info or a book, the id stays null and is passed through as null.
                    if (bookValue != null && (book = bookValue.getBook()) != null) {
                        bookId = book.getId();
                    } else {
                        bookId = null;
                    }
                    // The null and the trailing 1 are the same in both branches; only the text and
                    // the title literal differ.
                    EditorLaunchers.launchEditor(activity, null, noteText, "\u4e66\u7b80", bookId, 1);
                    return Unit.INSTANCE;
                }
            default:
                {
                    q3_2 state = noteState;
                    SelectableNoteInfo value = (SelectableNoteInfo) state.getValue();
                    Note note;
                    String thought;
                    // This applies the same empty-string fallback as kind 0, but to the thought
                    // field.
                    if (value == null || (note = value.getNote()) == null || (thought = note.getThought()) == null) {
                        thought = "";
                    }
                    SelectableNoteInfo bookValue = (SelectableNoteInfo) state.getValue();
                    Book book;
                    String bookId;
                    if (bookValue != null && (book = bookValue.getBook()) != null) {
                        bookId = book.getId();
                    } else {
                        bookId = null;
                    }
                    EditorLaunchers.launchEditor(activity, null, thought, "\u60f3\u6cd5", bookId, 1);
                    return Unit.INSTANCE;
                }
        }
    }
}
