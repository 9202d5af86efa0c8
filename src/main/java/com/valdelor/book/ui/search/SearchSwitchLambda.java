package com.valdelor.book.ui.search;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * One-argument callback whose action is chosen by kind. Kind 3 hands the captured item to the
 * captured click callback (a sync file's restore button); every other kind is the key of a lazy
 * list's items: the argument is an index into the captured list, and the key mapper gets the item
 * found there.
 */
public final class SearchSwitchLambda implements Function1 {
    public final int kind;
    public final Object first;
    public final Object second;

    public SearchSwitchLambda(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object argument) {
        switch (this.kind) {
            case 3: {
                // first is the item, second the callback that takes it.
                ((Function1) this.second).invoke(this.first);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                // first is the key mapper, second the list; an index outside the list throws.
                int index = ((Number) argument).intValue();
                return ((Function1) this.first).invoke(((List) this.second).get(index));
            }
        }
    }
}
