/*
 * Returns either the host activity or the fragment itself, picked by kind, so one class can serve
 * lookups that need either owner.
 */
package util.helper;

import com.valdelor.book.app.ui.book.info.BookInfoChangeFragment;

public final class ActivityOrFragmentProvider implements kotlin.jvm.functions.Function0 {
    // Selects which of the merged callbacks this instance runs.
    public final int kind;
    public final BookInfoChangeFragment fragment;

    public ActivityOrFragmentProvider(BookInfoChangeFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // requireActivity throws IllegalStateException when the fragment is not attached,
                // so kind 0 must only be invoked while the fragment is attached.
                return this.fragment.requireActivity();
            default:
                return this.fragment;
        }
    }
}
