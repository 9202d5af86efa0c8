/*
 * Wraps a list as a one-argument function over an index. Every branch, kinds 0 to 6 and the
 * default, converts the argument to an int, reads that element from items and returns null.
 * Because List.get runs first, an index outside 0 to size minus 1 throws IndexOutOfBoundsException
 * instead of returning null. An argument that is not a Number throws ClassCastException.
 */
package com.valdelor.book.pkg.ui.book.record;

import java.util.List;

public final class ListItemGetter implements kotlin.jvm.functions.Function1 {
    /**
     * Chooses a branch, but all branches do the same work, so every kind behaves alike; with three
     * items, invoke(2) returns null and invoke(3) throws.
     */
    public final int kind;
    public final List items;

    public ListItemGetter(List items, int kind) {
        this.kind = kind;
        this.items = items;
    }

    @Override
    public final Object invoke(Object indexArg) {
        switch (kind) {
            case 0: {
                int index = ((Number)indexArg).intValue();
                items.get(index);
                return null;
            }
            case 1: {
                int index = ((Number)indexArg).intValue();
                items.get(index);
                return null;
            }
            case 2: {
                int index = ((Number)indexArg).intValue();
                items.get(index);
                return null;
            }
            case 3: {
                int index = ((Number)indexArg).intValue();
                items.get(index);
                return null;
            }
            case 4: {
                int index = ((Number)indexArg).intValue();
                items.get(index);
                return null;
            }
            case 5: {
                int index = ((Number)indexArg).intValue();
                items.get(index);
                return null;
            }
            case 6: {
                int index = ((Number)indexArg).intValue();
                items.get(index);

                return null;
            }
            default: {
                int index = ((Number)indexArg).intValue();
                items.get(index);
                return null;
            }
        }
    }
}
