/*
 * Two-argument composable lambda that hands the held onClear callback to a material3 composable,
 * with the variant choosing which one. Variant 0 passes a fraction-1.0 modifier padded by 16 plus
 * buttonContent to m0_2.b. Variant 1 and every other variant pass iconContent to m0_2.i and differ
 * only in which singleton holder supplies that content. Each branch reads the second argument as
 * an int flag word, and the composer's S result decides whether it composes or calls V.
 */
package com.valdelor.book.ui.search;

import androidx.compose.material3.m0_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.q1_2;

import app.func.Function0;
import app.func.Function2;

import base.Unit;

import layout.ModifierUtils;
import layout.PaddingUtils;

import units.Dimension;
import units.Dimensions;

public final class SearchIconContent implements Function2 {
    public final int variant;
    public final Function0 $onClear;

    public SearchIconContent(int i, Function0 function0) {
        this.variant = i;
        this.$onClear = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                // The low two bits are compared with 2, and any other value counts as changed. For
                // example, flags 2 or 6 give false, while 0, 1 or 3 give true.
                boolean changed = (intValue & 3) != 2;
                // Bit 0 of the same word is passed to S together with the changed flag.
                int flags = intValue & 1;
                androidx.compose.runtime.t_2 composerImpl = (androidx.compose.runtime.t_2) composer;
                // When S returns true the content is emitted; otherwise the branch only calls V.
                if (composerImpl.S(flags, changed)) {
                    q1_2 marker = androidx.compose.runtime.v_2.a;
                    // The modifier starts from the base modifier at fraction 1.0 and then gets the
                    // same padding value, 16, for both padding arguments.
                    androidx.compose.ui.t_2 modifier = ModifierUtils.fillFraction(androidx.compose.ui.t_2.b, 1.0F);
                    float padding = 16;
                    Dimension dimension = Dimensions.DEFAULT;
                    androidx.compose.ui.t_2 paddedModifier = PaddingUtils.padding(modifier, padding, padding);
                    androidx.compose.runtime.internal.a_2 content = ComposableSingletons$SearchUnifiedPageKt.buttonContent;
                    // The callback comes first and the content lambda comes ninth; the two
                    // trailing ints are fixed flag words that go with this argument list.
                    m0_2.b(this.$onClear, paddedModifier, false, null, null, null, null, null, content, composerImpl, 805306416, 508);
                } else {
                    composerImpl.V();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                boolean changed = (intValue & 3) != 2;
                int flags = intValue & 1;
                androidx.compose.runtime.t_2 composerImpl = (androidx.compose.runtime.t_2) composer;
                if (composerImpl.S(flags, changed)) {
                    q1_2 marker = androidx.compose.runtime.v_2.a;
                    androidx.compose.runtime.internal.a_2 content = ComposableSingletons$SearchUnifiedPageKt.iconContent;
                    // This variant takes its icon content from
                    // ComposableSingletons$SearchUnifiedPageKt, whereas the default branch takes
                    // it from SearchComposableSingletons; the call is otherwise identical.
                    m0_2.i(this.$onClear, null, false, null, null, content, composerImpl, 1572864, 62);
                } else {
                    composerImpl.V();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                boolean changed = (intValue & 3) != 2;
                int flags = intValue & 1;
                androidx.compose.runtime.t_2 composerImpl = (androidx.compose.runtime.t_2) composer;
                if (composerImpl.S(flags, changed)) {
                    q1_2 marker = androidx.compose.runtime.v_2.a;
                    androidx.compose.runtime.internal.a_2 content = SearchComposableSingletons.iconContent;
                    m0_2.i(this.$onClear, null, false, null, null, content, composerImpl, 1572864, 62);
                } else {
                    composerImpl.V();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
