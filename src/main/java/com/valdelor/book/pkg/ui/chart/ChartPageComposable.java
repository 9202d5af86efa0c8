package com.valdelor.book.pkg.ui.chart;

import androidx.compose.runtime.l1_2;
import androidx.compose.runtime.q1_2;
import androidx.compose.runtime.q3_2;
import androidx.compose.runtime.v1_2;
import androidx.compose.ui.node.ComposeUiNode$Companion;

import app.compose.callbacks.ComposeLambda2;

import app.ui.util.AppUtilsKt;

/**
 * Fields are typed Object because the two constructors store different types. invoke casts them
 * back according to index.
 */
public final class ChartPageComposable implements kotlin.jvm.functions.Function2 {
    public final int index; // 0, 1: tag chart, 2: top bar
    public final l1_2 viewState;
    public final Object tagState;
    public final Object labelState;
    public final Object selectedState;

    // Constructor for the tag chart composables
    public ChartPageComposable(l1_2 viewState, l1_2 tagState, l1_2 labelState, l1_2 selectedState, int index) {
        this.index = index;
        this.viewState = viewState;
        this.tagState = tagState;
        this.labelState = labelState;
        this.selectedState = selectedState;
    }

    // Constructor for the top bar composable
    public ChartPageComposable(String labelState, kotlin.jvm.functions.Function0 selectedState, ChartBookListType tagState, l1_2 viewState) {
        // Always index 2. labelState and selectedState go straight to the top bar call as its
        // first two arguments.
        this.index = 2;
        this.labelState = labelState;
        this.selectedState = selectedState;
        this.tagState = tagState;
        this.viewState = viewState;
    }

    @Override
    public final Object invoke(Object composableObj, Object changedObj) {
        int flags = (Integer) changedObj;
        switch (index) {
            case 0: {
                int requested = flags;
                androidx.compose.runtime.o_2 composable = (androidx.compose.runtime.o_2) composableObj;
                boolean changed = (requested & 3) != 2;
                requested &= 1;
                androidx.compose.runtime.t_2 composer = (androidx.compose.runtime.t_2) composable;
                if (composer.S(requested, changed)) {
                    q1_2 ctx = androidx.compose.runtime.v_2.a;
                    // The first constructor must have been used here. tagState is cast to q3_2,
                    // and labelState and selectedState are cast to l1_2.
                    TagChartView currentView = (TagChartView) viewState.getValue();
                    androidx.compose.animation.d_2.b(
                            currentView,
                            null,
                            null,
                            null,
                            "TagChartAnimation",
                            null,
                            n0.d_2.e(
                                    1856966743,
                                    new TagChartTransitionContent((q3_2) tagState, (l1_2) labelState, (l1_2) selectedState),
                                    composer
                            ),
                            composer,
                            1597440,
                            46
                    );
                } else {
                    composer.V();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                int requested = flags;
                androidx.compose.runtime.o_2 composable = (androidx.compose.runtime.o_2) composableObj;
                boolean changed = (requested & 3) != 2;
                requested &= 1;
                androidx.compose.runtime.t_2 composer = (androidx.compose.runtime.t_2) composable;
                if (composer.S(requested, changed)) {
                    q1_2 ctx = androidx.compose.runtime.v_2.a;
                    androidx.compose.ui.q_2 mod = androidx.compose.ui.t_2.b;
                    s.f_2 arrangement = s.c_2.d;
                    s.t_2 policy = s.s_2.a(arrangement, androidx.compose.ui.c_2.n, composer, 0);

                    // Long.hashCode XORs the high and low 32 bits of U. For example, 0x1_0000_0002
                    // gives 3.
                    int compoundHash = Long.hashCode(composer.U);
                    v1_2 localMap = composer.m();
                    androidx.compose.ui.t_2 materialized = androidx.compose.ui.n_2.c(composer, mod);

                    kotlin.jvm.functions.Function0 constructor = ComposeUiNode$Companion.b;
                    // The node setup runs first, the animated content next, and r(true) last; the
                    // content must stay between them. Whether l or q0 runs depends on T.
                    composer.g0();
                    if (composer.T) {
                        composer.l(constructor);
                    } else {
                        composer.q0();
                    }
                    androidx.compose.runtime.u_2.G(composer, policy, ComposeUiNode$Companion.f);
                    androidx.compose.runtime.u_2.G(composer, localMap, ComposeUiNode$Companion.e);
                    androidx.compose.runtime.u_2.q(composer, compoundHash, ComposeUiNode$Companion.g);
                    androidx.compose.runtime.u_2.B(composer, ComposeUiNode$Companion.h);
                    androidx.compose.runtime.u_2.G(composer, materialized, ComposeUiNode$Companion.d);
                    s.v_2 layoutScope = s.v_2.a;
                    // Unlike case 0, this content also receives viewState.
                    androidx.compose.animation.d_2.b(
                            (TagChartView) viewState.getValue(),
                            null,
                            null,
                            null,
                            "TagChartAnimation",
                            null,
                            n0.d_2.e(
                                    -813614038,
                                    new TagChartContent(viewState, (q3_2) tagState, (l1_2) labelState, (l1_2) selectedState),
                                    composer
                            ),
                            composer,
                            1597440,
                            46
                    );
                    composer.r(true);
                } else {
                    composer.V();
                }
                return kotlin.Unit.INSTANCE;
            }
            // Every index other than 0 and 1 lands here, so labelState must be a String and
            // selectedState a kotlin.jvm.functions.Function0.
            default: {
                int requested = flags;
                androidx.compose.runtime.o_2 composable = (androidx.compose.runtime.o_2) composableObj;
                boolean changed = (requested & 3) != 2;
                requested &= 1;
                androidx.compose.runtime.t_2 composer = (androidx.compose.runtime.t_2) composable;
                if (composer.S(requested, changed)) {
                    q1_2 ctx = androidx.compose.runtime.v_2.a;
                    AppUtilsKt.callAppUtilsTopBarWithTitle(
                            (String) labelState,
                            (kotlin.jvm.functions.Function0) selectedState,
                            null,
                            n0.d_2.e(
                                    713450193,
                                    new ComposeLambda2(7, (ChartBookListType) tagState, viewState),
                                    composer
                            ),
                            composer,
                            0xC00,
                            4
                    );
                } else {
                    composer.V();
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
