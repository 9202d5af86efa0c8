/*
 * Holds every argument of BookPageKt.BookHeader so that the header call can be repeated later.
 * invoke casts its first argument to a Composer, ignores the second, and calls BookHeader with the
 * stored values.
 */
package com.valdelor.book.pkg.ui.book;

import com.valdelor.panda.shared.domain.book.Book;

public final class BookCoverHeader implements kotlin.jvm.functions.Function2 {
    public final Book book;
    public final boolean expanded;
    public final float offset;
    public final long color;
    public final kotlin.jvm.functions.Function0 onBackClick;
    public final kotlin.jvm.functions.Function0 onEditClick;
    public final kotlin.jvm.functions.Function0 onShareClick;
    public final kotlin.jvm.functions.Function0 onMoreClick;
    /**
     * The change and default flag words captured with the original call; defaults is passed on
     * unchanged.
     */
    public final int changed;
    public final int defaults;

    public BookCoverHeader(Book book, boolean expanded, float offset, long color, kotlin.jvm.functions.Function0 onBackClick,
            kotlin.jvm.functions.Function0 onEditClick, kotlin.jvm.functions.Function0 onShareClick, kotlin.jvm.functions.Function0 onMoreClick, int changed, int defaults) {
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
        // OR-ing 1 sets bit 0 of the change word before updateChangedFlags, the same bit the
        // content lambdas here read as changed & 1 and pass to S as the force argument.
        int updatedChanged = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        BookPageKt.BookHeader(book, expanded, this.offset, color, onBackClick, onEditClick, onShareClick,
                onMoreClick, composer, updatedChanged, defaults);
        return kotlin.Unit.INSTANCE;
    }
}
