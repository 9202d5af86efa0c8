package com.valdelor.book.pkg.ui.book;

import com.valdelor.panda.shared.domain.book.Book;

/**
 * Repeats one BookHeader call with its captured arguments. Bit 0 of changed is forced on, and
 * defaults is passed unchanged.
 */
public final class BookCoverHeader implements jk.n_2 {
    public final Book book;
    public final boolean expanded;
    public final float offset;
    public final long color;
    public final jk.a_2 onBackClick;
    public final jk.a_2 onEditClick;
    public final jk.a_2 onShareClick;
    public final jk.a_2 onMoreClick;
    public final int changed;
    public final int defaults;

    public BookCoverHeader(Book book, boolean expanded, float offset, long color, jk.a_2 onBackClick,
            jk.a_2 onEditClick, jk.a_2 onShareClick, jk.a_2 onMoreClick, int changed, int defaults) {
        this.book = book;
        this.expanded = expanded;
        this.offset = offset;
        this.color = color;
        this.onBackClick = onBackClick;
        this.onEditClick = onEditClick;
        this.onShareClick = onShareClick;
        this.onMoreClick = onMoreClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
        int updatedChanged = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        BookPageKt.BookHeader(book, expanded, this.offset, color, onBackClick, onEditClick, onShareClick,
                onMoreClick, composer, updatedChanged, defaults);
        return wj.y_2.a;
    }
}
