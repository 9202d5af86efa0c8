/*
 * Single-argument Kotlin function that ignores its argument and returns null; INSTANCE is the one
 * shared object.
 */
package com.valdelor.book.pkg.ui.book.note;

public final class NoOpNoteCallback implements kotlin.jvm.functions.Function1 {
    public static final NoOpNoteCallback INSTANCE = new NoOpNoteCallback();

    @Override
    public final Object invoke(Object obj) {
        return null;
    }
}
