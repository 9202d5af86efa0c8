/*
 * Function0 that returns the fragment's host activity through requireActivity, which throws
 * IllegalStateException when the fragment is unattached; kind picks a branch, but every branch
 * returns the same result.
 */
package com.valdelor.book.pkg.ui.book.status;

public final class RequireActivityAction implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final BookStatusFragment fragment;

    public RequireActivityAction(BookStatusFragment bookStatusFragment, int i) {
        this.kind = i;
        this.fragment = bookStatusFragment;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return fragment.requireActivity();
            default:
                return fragment.requireActivity();
        }
    }
}
