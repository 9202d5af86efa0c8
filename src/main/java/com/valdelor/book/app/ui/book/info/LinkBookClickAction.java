/*
 * Calls callback with the captured LinkBook and returns Unit. Both branch values run the same
 * call, so branch has no effect on behavior, and a null book is passed through unchanged.
 */
package com.valdelor.book.app.ui.book.info;

import com.valdelor.panda.shared.domain.search.LinkBook;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class LinkBookClickAction implements Function0 {
    public final int branch;
    public final Function1 callback;
    public final LinkBook book;

    public LinkBookClickAction(Function1 callback, LinkBook book, int branch) {
        this.branch = branch;
        this.callback = callback;
        this.book = book;
    }

    @Override
    public final Object invoke() {
        switch (branch) {
            case 0:
                callback.invoke(book);
                return Unit.INSTANCE;
            default:
                callback.invoke(book);
                return Unit.INSTANCE;
        }

    }
}
