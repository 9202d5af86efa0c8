/*
 * Captures every argument of BookNoteBody so that invoking this with a composer draws the note
 * body again with exactly the same inputs. Those arguments are the chapter note data, the selector
 * state, the chapter count, the chapter list and twelve callbacks. The int passed as the second
 * argument is only cast, not used.
 */
package com.valdelor.book.pkg.ui.book.note;

import com.valdelor.panda.shared.domain.selector.SelectorState;
import com.valdelor.panda.shared.viewmodel.bookdetail.ChapterNote;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class NoteSheetContent implements Function2 {
    public final Function0 onCancel;
    public final Function0 onClose;
    public final int changedDefault;
    public final Function1 onDelete;
    public final Function0 onEdit;
    public final Function1 onExport;
    public final Function1 onFilter;
    public final Function0 onMove;
    public final Function0 onOpen;
    public final Function0 onSort;
    public final Function0 onTag;
    public final List chapters;
    public final int chapterCount;
    public final ChapterNote viewModel;
    public final SelectorState selectorState;
    public final Function0 onSelectAll;
    public final Function1 onShare;
    public final int changed;

    /**
     * Callbacks are matched by position. The first three Function0 values are select-all, cancel
     * and move, and the four Function1 values are delete, export, share and filter. The last five
     * Function0 values are sort, edit, tag, close and open. A new callback must go at the same
     * position here, in the fields and in the BookNoteBody call.
     */
    public NoteSheetContent(ChapterNote chapterNote, SelectorState selectorState, int count, List list, Function0 function0, Function0 function02, Function0 function03, Function1 function1, Function1 function12, Function1 function13, Function1 function14, Function0 function04, Function0 function05, Function0 function06, Function0 function07, Function0 function08, int changed, int changedDefault) {
        this.viewModel = chapterNote;
        this.selectorState = selectorState;
        this.chapterCount = count;
        this.chapters = list;
        this.onSelectAll = function0;
        this.onCancel = function02;
        this.onMove = function03;
        this.onDelete = function1;
        this.onExport = function12;
        this.onShare = function13;
        this.onFilter = function14;
        this.onSort = function04;
        this.onEdit = function05;
        this.onTag = function06;
        this.onClose = function07;
        this.onOpen = function08;
        this.changed = changed;
        this.changedDefault = changedDefault;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).getClass();
        // The first flag word gets its lowest bit set to force recomposition, while changedDefault
        // goes through updateChangedFlags without that bit added.
        BookNoteComposablesKt.BookNoteBody(this.viewModel, this.selectorState, this.chapterCount, this.chapters, this.onSelectAll, this.onCancel, this.onMove, this.onDelete, this.onExport, this.onShare, this.onFilter, this.onSort, this.onEdit, this.onTag, this.onClose, this.onOpen, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedDefault));
        return Unit.INSTANCE;
    }
}
