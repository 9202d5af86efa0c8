/*
 * Keeps one shared instance, created in the static block, so callers needing a Function1 that does
 * nothing can reuse INSTANCE instead of allocating.
 */
package com.valdelor.book.pkg.ui.main.note;

import kotlin.jvm.functions.Function1;

// Callback that ignores its argument and returns null.
public final class NoopNoteCallback implements Function1 {
    public static final NoopNoteCallback INSTANCE;

    public NoopNoteCallback() {
    }

    static {
        NoopNoteCallback noopNoteCallback = new NoopNoteCallback();
        INSTANCE = noopNoteCallback;
    }

    @Override
    public Object invoke(Object p0) {
        return null;
    }
}
