/*
 * Lazily supplies the host activity of a BookReadDurationAndSpeedFragment. Invoke returns
 * requireActivity() for every kind, so it throws IllegalStateException if called while the
 * fragment is not attached.
 */
package com.valdelor.book.pkg.ui.book.record;

import kotlin.jvm.functions.Function0;

public final class RequireActivityProvider implements Function0 {
    public final int kind;

    public final com.valdelor.book.pkg.ui.book.record.BookReadDurationAndSpeedFragment fragment;

    public RequireActivityProvider(com.valdelor.book.pkg.ui.book.record.BookReadDurationAndSpeedFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch(kind) {
            case 0:
                return this.fragment.requireActivity();

            default:
                return this.fragment.requireActivity();
        }
    }
}
