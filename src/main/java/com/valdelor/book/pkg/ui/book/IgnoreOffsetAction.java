/*
 * Shared callback that takes an Offset and does nothing but return Unit. The cast still fails for
 * any non-null argument that is not an Offset.
 */
package com.valdelor.book.pkg.ui.book;

import androidx.compose.ui.geometry.Offset;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class IgnoreOffsetAction implements Function1 {
    public static final IgnoreOffsetAction INSTANCE = new IgnoreOffsetAction();

    @Override
    public final Object invoke(Object obj) {
        Offset offset = (Offset) obj;
        return Unit.INSTANCE;
    }
}
