/*
 * Supplies the host activity of a BookRecordFragment. Each invoke calls requireActivity(), which
 * throws IllegalStateException whenever the fragment is not attached, whatever kind holds.
 */
package com.valdelor.book.pkg.ui.book.record;

import kotlin.jvm.functions.Function0;

public final class RequireActivitySupplier implements Function0 {
    public final int kind;

    public final BookRecordFragment fragment;

    public RequireActivitySupplier(BookRecordFragment fragment, int kind) {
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
