package com.valdelor.book.pkg.ui.main.shelf.list;

import com.valdelor.panda.shared.domain.tag.Tag;
import com.valdelor.panda.shared.viewmodel.booklist.BookListDetailViewModel;

import java.util.List;

/**
 * Keeps every argument of BookListScreen so the screen can be re-invoked with identical values.
 * The stored fields must stay in step with that call.
 */
public final class BookListPageContent implements jk.n_2 {
    public final Tag tag;
    public final List books;
    public final boolean selectionMode;

    public final BookListDetailViewModel viewModel;
    public final jk.a_2 onBack;
    public final jk.k_2 onSearch;
    public final jk.k_2 onSelect;
    public final jk.a_2 onEditTag;
    public final jk.a_2 onShare;
    public final jk.a_2 onDeleteBooks;
    public final jk.a_2 onAddBook;
    public final jk.a_2 onMove;
    public final jk.a_2 onSort;
    public final jk.a_2 onRefresh;
    public final jk.a_2 onDismiss;
    public final jk.k_2 onChange;
    public final jk.n_2 content;
    public final jk.k_2 onItemClick;
    public final int flags;
    public final int mode;

    /**
     * mode is the fourth argument here and in the screen call, though its field is declared last.
     * Reordering parameters must keep both in the same order.
     */
    public BookListPageContent(com.valdelor.panda.shared.domain.tag.Tag tag, java.util.List books, boolean selectionMode, int mode,
                        com.valdelor.panda.shared.viewmodel.booklist.BookListDetailViewModel viewModel,jk.a_2 onBack, jk.k_2 onSearch, jk.k_2 onSelect,
                        jk.a_2 onEditTag, jk.a_2 onShare, jk.a_2 onDeleteBooks, jk.a_2 onAddBook,
                        jk.a_2 onMove, jk.a_2 onSort, jk.a_2 onRefresh, jk.a_2 onDismiss,
                        jk.k_2 onChange, jk.n_2 content, jk.k_2 onItemClick, int flags) {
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
        // The second argument must be an Integer; its value is ignored. Bit 1 is always ORed into
        // the stored flags, even when flags is 0. For example, flags 6 becomes 7.
        int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags | 1);
    BookListScreenKt.BookListScreen(
        tag, books, selectionMode, mode,viewModel, onBack, onSearch, onSelect,
                onEditTag, onShare, onDeleteBooks, onAddBook,
                onMove, onSort, onRefresh, onDismiss,
                onChange, content, onItemClick, composer, changedFlags);
        return wj.y_2.a;
    }
}
