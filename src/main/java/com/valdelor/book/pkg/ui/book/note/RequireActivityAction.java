/*
 * Supplies the fragment's activity when invoked. Both kinds return requireActivity(), which throws
 * IllegalStateException if the fragment is not attached at that moment.
 */
package com.valdelor.book.pkg.ui.book.note;

import kotlin.jvm.functions.Function0;

public final class RequireActivityAction implements Function0 {
    public final int kind;
    public final BookNoteFragment fragment;

    public RequireActivityAction(BookNoteFragment bookNoteFragment, int kind) {
        this.kind = kind;
        this.fragment = bookNoteFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return this.fragment.requireActivity();
            default:
                return this.fragment.requireActivity();
        }
    }
}
