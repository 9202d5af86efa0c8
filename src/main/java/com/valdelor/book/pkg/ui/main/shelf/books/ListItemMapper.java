/*
 * Maps a list position to the result of applying a stored function to the element at that
 * position. Kind 0 first casts the function to SelectionMapper.
 */
package com.valdelor.book.pkg.ui.main.shelf.books;

import com.valdelor.book.pkg.ui.main.note.tag.SelectionMapper;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ListItemMapper implements Function1 {
    public final int kind;
    public final Function1 function;
    public final List items;

    public ListItemMapper(int i2, List list, Function1 function1) {
        this.kind = i2;
        this.function = function1;
        this.items = list;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            // Kind 0 throws ClassCastException if the function is not a SelectionMapper, and both
            // kinds throw IndexOutOfBoundsException for an index outside the list.
            case 0:
                int intValue = ((Number) obj).intValue();
                return ((SelectionMapper) this.function).invoke(this.items.get(intValue));
            default:
                int intValue2 = ((Number) obj).intValue();
                return this.function.invoke(this.items.get(intValue2));
        }
    }
}
