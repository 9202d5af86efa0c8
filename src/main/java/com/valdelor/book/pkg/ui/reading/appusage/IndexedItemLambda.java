/*
 * Adapts an index-based callback to an item-based one: given a position it fetches that element of
 * items and returns whatever the wrapped block returns for it.
 */
package com.valdelor.book.pkg.ui.reading.appusage;

import java.util.ArrayList;
import kotlin.jvm.functions.Function1;

public final class IndexedItemLambda implements Function1 {
    public final Function1 block;
    public final int variant;
    public final ArrayList items;

    public IndexedItemLambda(Function1 block, ArrayList items, int variant) {
        this.variant = variant;
        this.block = block;
        this.items = items;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object index) {
        // Every variant value takes the same path; the index must be a Number from 0 to
        // items.size() - 1, or ArrayList.get throws IndexOutOfBoundsException.
        switch (this.variant) {
            case 0: {
                int position = ((Number) index).intValue();
                Object item = this.items.get(position);
                return this.block.invoke(item);
            }
            case 1: {
                int position = ((Number) index).intValue();
                Object item = this.items.get(position);
                return this.block.invoke(item);
            }
            default: {
                int position = ((Number) index).intValue();
                Object item = this.items.get(position);
                return this.block.invoke(item);
            }
        }
    }
}
