package com.valdelor.book.pkg.ui.main.shelf.tag;

import kotlin.jvm.functions.Function1;

import s0.Offset;

import kotlin.Unit;

/**
 * Shared handler that reads the Offset and returns Unit; non-Offset input throws on the cast.
 */
public final class TagIgnoreLongFunction implements Function1 {
    public static final TagIgnoreLongFunction INSTANCE = new TagIgnoreLongFunction();

    @Override
    public final Object invoke(Object obj) {
        long packedValue = ((Offset) obj).packedValue;
        return Unit.INSTANCE;
    }
}
