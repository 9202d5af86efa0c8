/*
 * Supplies the hosting activity of the held search fragment on each invoke. Both branches of the
 * variant switch call requireActivity, so the variant never changes the result, and an unattached
 * fragment makes the call throw.
 */
package com.valdelor.book.ui.search;

import kotlin.jvm.functions.Function0;

public final class RequireActivityProvider implements Function0 {
    public final int variant;
    public final SearchRemoteFragment fragment;

    public RequireActivityProvider(SearchRemoteFragment searchRemoteFragment, int variant) {
        this.variant = variant;
        this.fragment = searchRemoteFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return this.fragment.requireActivity();
            default:
                return this.fragment.requireActivity();
        }
    }
}
