package com.valdelor.book.pkg.widget.config;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Remembered click callback of a picker row: hands the row's item (0 a widget config, 1 a tag,
 * 2 a book) to the list's onClick.
 */
public final class EnumEntryLookup implements Function0 {
    public final int variant;
    public final Function1 onClick;
    public final Object item;

    public EnumEntryLookup(int variant, Function1 onClick, Object item) {
        this.variant = variant;
        this.onClick = onClick;
        this.item = item;
    }

    @Override
    public final Object invoke() {
        onClick.invoke(item);
        return Unit.INSTANCE;
    }
}
