/*
 * Supplies the fragment's host activity when invoked, so it can be handed out as a lazy activity
 * source. Every id returns the same requireActivity() result.
 */
package com.valdelor.book.pkg.ui.book;

import kotlin.jvm.functions.Function0;

public final class BookFragmentActivityProvider implements Function0 {
    public final int id;
    public final BookFragment fragment;

    public BookFragmentActivityProvider(BookFragment bookFragment, int i) {
        this.id = i;
        this.fragment = bookFragment;
    }

    @Override
    public final Object invoke() {
        // The id changes nothing; requireActivity throws IllegalStateException if the fragment is
        // not attached to an activity.
        switch (this.id) {
            case 0:
                return this.fragment.requireActivity();
            case 1:
                return this.fragment.requireActivity();
            case 2:
                return this.fragment.requireActivity();
            case 3:
                return this.fragment.requireActivity();
            case 4:
                return this.fragment.requireActivity();
            default:
                return this.fragment.requireActivity();
        }
    }
}
