/*
 * Holds every argument of BookListScreen so the screen can run as a two-argument Compose function:
 * the tag, its books, selection mode, display mode, view model and the full set of callbacks.
 * invoke receives the Composer, derives changed flags from the stored flags, and forwards
 * everything in the order BookListScreen expects. All fields are final, so a new instance is
 * needed whenever any input changes.
 */
package com.valdelor.book.pkg.ui.main.shelf.list;

import com.valdelor.panda.shared.domain.tag.Tag;
import com.valdelor.panda.shared.viewmodel.booklist.BookListDetailViewModel;

import java.util.List;

public final class BookListPageContent implements kotlin.jvm.functions.Function2 {
    public final Tag tag;
    public final List books;
    public final boolean selectionMode;

    public final BookListDetailViewModel viewModel;
    public final kotlin.jvm.functions.Function0 onBack;
    public final kotlin.jvm.functions.Function1 onSearch;
    public final kotlin.jvm.functions.Function1 onSelect;
    public final kotlin.jvm.functions.Function0 onEditTag;
    public final kotlin.jvm.functions.Function0 onShare;
    public final kotlin.jvm.functions.Function0 onDeleteBooks;
    public final kotlin.jvm.functions.Function0 onAddBook;
    public final kotlin.jvm.functions.Function0 onMove;
    public final kotlin.jvm.functions.Function0 onSort;
    public final kotlin.jvm.functions.Function0 onRefresh;
    public final kotlin.jvm.functions.Function0 onDismiss;
    public final kotlin.jvm.functions.Function1 onChange;
    public final kotlin.jvm.functions.Function2 content;
    public final kotlin.jvm.functions.Function1 onItemClick;
    /**
     * Changed-flag bits supplied by the caller. invoke sets the lowest bit (value 1) before
     * passing them through updateChangedFlags.
     */
    public final int flags;
    /**
     * Passed to BookListScreen right after selectionMode, matching the constructor's fourth
     * parameter.
     */
    public final int mode;

    /**
     * The constructor takes mode fourth but flags last, so keep this order in step with the call
     * sites. Many adjacent parameters share the Function0 type, and a swap between them would
     * still compile.
     */
    public BookListPageContent(com.valdelor.panda.shared.domain.tag.Tag tag, java.util.List books, boolean selectionMode, int mode,
                        com.valdelor.panda.shared.viewmodel.booklist.BookListDetailViewModel viewModel,kotlin.jvm.functions.Function0 onBack, kotlin.jvm.functions.Function1 onSearch, kotlin.jvm.functions.Function1 onSelect,
                        kotlin.jvm.functions.Function0 onEditTag, kotlin.jvm.functions.Function0 onShare, kotlin.jvm.functions.Function0 onDeleteBooks, kotlin.jvm.functions.Function0 onAddBook,
                        kotlin.jvm.functions.Function0 onMove, kotlin.jvm.functions.Function0 onSort, kotlin.jvm.functions.Function0 onRefresh, kotlin.jvm.functions.Function0 onDismiss,
                        kotlin.jvm.functions.Function1 onChange, kotlin.jvm.functions.Function2 content, kotlin.jvm.functions.Function1 onItemClick, int flags) {
        this.tag = tag;
        this.books = books;
        this.selectionMode = selectionMode;
        this.mode = mode;
        this.viewModel = viewModel;
        this.onBack = onBack;
        this.onSearch = onSearch;
        this.onSelect = onSelect;
        this.onEditTag = onEditTag;
        this.onShare = onShare;
        this.onDeleteBooks = onDeleteBooks;
        this.onAddBook = onAddBook;
        this.onMove = onMove;
        this.onSort = onSort;
        this.onRefresh = onRefresh;
        this.onDismiss = onDismiss;
        this.onChange = onChange;
        this.content = content;
        this.onItemClick = onItemClick;
        this.flags = flags;
    }
    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).getClass();
        // For example, stored flags 6 become 7 here before updateChangedFlags adjusts them.
        int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags | 1);
    // Argument order must match BookListScreen's parameters exactly. The final 0 is passed
    // unchanged as the last int argument.
    BookListScreenKt.BookListScreen(
        tag, books, selectionMode, mode,viewModel, onBack, onSearch, onSelect,
                onEditTag, onShare, onDeleteBooks, onAddBook,
                onMove, onSort, onRefresh, onDismiss,
                onChange, content, onItemClick, composer, changedFlags, 0);
        return kotlin.Unit.INSTANCE;
    }
}
