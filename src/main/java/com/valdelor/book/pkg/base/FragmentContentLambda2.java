package com.valdelor.book.pkg.base;

import androidx.compose.runtime.o_2;
import androidx.compose.runtime.q1_2;
import androidx.compose.runtime.t_2;
import androidx.compose.runtime.u_2;
import androidx.compose.runtime.v_2;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

/**
 * Runs one of two bodies, picked by kind. Only the constructor that was used sets kind.
 */
public final class FragmentContentLambda2 implements Function2 {

    public final int kind;

    public final ComposeFragment fragment;

    public FragmentContentLambda2(ComposeFragment composeFragment) {
        this.kind = 0;
        this.fragment = composeFragment;
    }

    /**
     * The int argument is ignored. This constructor only selects kind 1.
     */
    public FragmentContentLambda2(ComposeFragment composeFragment, int i) {
        this.kind = 1;
        this.fragment = composeFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        final ComposeFragment composeFragment = this.fragment;
        o_2 composer = (o_2) obj;
        Integer changed = (Integer) obj2;
        switch (this.kind) {
            case 0: {
                // Unboxing throws a NullPointerException when the second argument is null. In the
                // check below, 3 gives (3 & 3) != 2, which is true; 6 gives 6 & 3 = 2, which is
                // false.
                int intValue = changed;
                t_2 composerImpl = (t_2) composer;
                if (composerImpl.S(intValue & 1, (intValue & 3) != 2)) {
                    q1_2 marker = v_2.a;
                    composeFragment.getClass();
                    // this variant has no content and always fails with a NullPointerException
                    throw null;
                }
                composerImpl.V();
                return Unit.INSTANCE;
            }
            default:
                // The value is never used; this only fails fast on a null second argument. A fixed
                // 1 is passed on instead.
                changed.getClass();
                composeFragment.Content(composer, u_2.K(1));
                return Unit.INSTANCE;
        }
    }
}
