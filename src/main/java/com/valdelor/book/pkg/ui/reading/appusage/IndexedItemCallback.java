/*
 * Lets callers that supply only a position drive a callback that expects the element itself.
 * $items and $callback are fixed at construction, and the kind value has no effect on what is
 * returned.
 */
package com.valdelor.book.pkg.ui.reading.appusage;

import java.util.List;

/**
 * Maps an item index to the list element and passes it to the callback.
 */
public final class IndexedItemCallback implements kotlin.jvm.functions.Function1 {
    public final kotlin.jvm.functions.Function1 $callback;
    public final List $items;
    public final int kind;


    /**
     * The arguments arrive in the order kind, list, callback. The list is stored by plain
     * assignment, so later changes to it are seen at lookup time.
     */
    public IndexedItemCallback(int i, List list, kotlin.jvm.functions.Function1 callback) {
        this.kind = i;
        this.$callback = callback;
        this.$items = list;
    }


    @Override
    public final Object invoke(Object obj) {
        // All kinds behave the same, and the result is whatever $callback returns.
        switch (this.kind) {
            case 0:
                // Example: with $items = [a, b, c], invoke(1) returns $callback.invoke(b). A Long
                // 2 is narrowed to 2, a null argument throws NullPointerException, and an index
                // outside 0..size-1 throws IndexOutOfBoundsException.
                return this.$callback.invoke(this.$items.get(((Number) obj).intValue()));
            case 1:
                return this.$callback.invoke(this.$items.get(((Number) obj).intValue()));
            case 2:
                return this.$callback.invoke(this.$items.get(((Number) obj).intValue()));
            case 3:
                return this.$callback.invoke(this.$items.get(((Number) obj).intValue()));
            case 4:
                return this.$callback.invoke(this.$items.get(((Number) obj).intValue()));
            case 5:
                return this.$callback.invoke(this.$items.get(((Number) obj).intValue()));
            case 6:
                return this.$callback.invoke(this.$items.get(((Number) obj).intValue()));
            case 7:
                return this.$callback.invoke(this.$items.get(((Number) obj).intValue()));
            case 8:
                return this.$callback.invoke(this.$items.get(((Number) obj).intValue()));
            case 9:
                return this.$callback.invoke(this.$items.get(((Number) obj).intValue()));
            case 10:
                return this.$callback.invoke(this.$items.get(((Number) obj).intValue()));
            case 11:
                return this.$callback.invoke(this.$items.get(((Number) obj).intValue()));
            default:
                return this.$callback.invoke(this.$items.get(((Number) obj).intValue()));
        }
    }
}
