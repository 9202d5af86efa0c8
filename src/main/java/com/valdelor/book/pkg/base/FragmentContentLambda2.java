/*
 * Adapts a ComposeFragment to the Function2 shape Compose uses for content lambdas: it takes a
 * Composer and an Integer of changed flags and returns Unit. The constructor that ran fixes kind,
 * and invoke switches on it. Kind 1 calls the fragment's Content, and kind 0 first runs the
 * composer's skip check.
 */
package com.valdelor.book.pkg.base;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionTracer;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ComposerKt;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class FragmentContentLambda2 implements Function2 {

    /**
     * The one-argument constructor sets 0 and the two-argument one sets 1; invoke sends any value
     * other than 0 to the Content branch.
     */
    public final int kind;

    public final ComposeFragment fragment;

    public FragmentContentLambda2(ComposeFragment composeFragment) {
        this.kind = 0;
        this.fragment = composeFragment;
    }

    /**
     * The int only selects this overload; its value is never stored.
     */
    public FragmentContentLambda2(ComposeFragment composeFragment, int i) {
        this.kind = 1;
        this.fragment = composeFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        final ComposeFragment composeFragment = this.fragment;
        Composer composer = (Composer) obj;
        Integer changed = (Integer) obj2;
        switch (this.kind) {
            case 0: {
                int intValue = changed;
                Composer composerImpl = (Composer) composer;
                // The body runs when the low two bits of the flags are not exactly 2, for example
                // 3 or 0; with 2, shouldExecute may allow skipping, and skipToGroupEnd then keeps
                // the group's earlier output.
                if (composerImpl.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    boolean marker = ComposerKt.isTraceInProgress();
                    composeFragment.getClass();
                    // this variant has no content and always fails with a NullPointerException
                    throw null;
                }
                composerImpl.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            default:
                // The incoming flags are only null-checked; Content receives flags rebuilt from 1
                // instead.
                changed.getClass();
                composeFragment.Content(composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
