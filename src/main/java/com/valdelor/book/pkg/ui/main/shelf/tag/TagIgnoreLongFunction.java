package com.valdelor.book.pkg.ui.main.shelf.tag;

import kotlin.jvm.functions.Function1;

import androidx.compose.ui.geometry.Offset;

import kotlin.Unit;

/**
 * Shared handler that takes an Offset and returns Unit; non-Offset input throws on the cast.
 */
public final class TagIgnoreLongFunction implements Function1 {
    public static final TagIgnoreLongFunction INSTANCE = new TagIgnoreLongFunction();

    @Override
    public final Object invoke(Object obj) {
        Offset offset = (Offset) obj;
        return Unit.INSTANCE;
    }
}
