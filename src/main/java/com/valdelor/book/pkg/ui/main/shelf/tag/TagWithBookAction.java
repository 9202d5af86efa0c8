/*
 * A handler that passes its captured TagWithBook to the captured callback on each invoke and then
 * returns Unit.
 */
package com.valdelor.book.pkg.ui.main.shelf.tag;

import com.valdelor.panda.shared.domain.tag.TagWithBook;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class TagWithBookAction implements Function0 {

    public final int classId;
    public final Function1 $onAction;
    public final TagWithBook $tagWithBook;

    public TagWithBookAction(Function1 function1, TagWithBook tagWithBook, int i) {
        this.classId = i;
        this.$onAction = function1;
        this.$tagWithBook = tagWithBook;
    }

    @Override
    public final Object invoke() {
        // Both branches make the same call, so classId 0 and any other value, such as 1, behave
        // alike.
        switch (classId) {
            case 0:
                this.$onAction.invoke(this.$tagWithBook);
                return Unit.INSTANCE;
            default:
                this.$onAction.invoke(this.$tagWithBook);
                return Unit.INSTANCE;
        }
    }
}
