package com.valdelor.book.pkg.ui.account.vip;

import kotlin.jvm.functions.Function1;

import java.util.List;

// Treats the argument as an index into `items` and applies `mapper` to the item found there.
public final class ListIndexInvoker implements Function1 {
    public final int kind;
    public final Function1 mapper;
    public final List items;

    public ListIndexInvoker(int kind, List items, Function1 mapper) {
        this.kind = kind;
        this.mapper = mapper;
        this.items = items;
    }

    @Override // app.func.Function1
    public final Object invoke(Object argument) {
        // Every kind value takes the same branch.
        switch(this.kind) {
            case 0:
            default:
            {
                // The argument must be a Number. Fractions are truncated, so 2.7 reads index 2,
                // and an index outside the list throws.
                int index = ((Number) argument).intValue();
                Object item = this.items.get(index);
                return this.mapper.invoke(item);
            }
        }
    }
}
