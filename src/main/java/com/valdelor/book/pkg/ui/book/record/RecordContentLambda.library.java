/*
 * Wraps one composable call as a two-argument function value. The constructor fixes kind at 5 and
 * stores seven chart arguments in the untyped slots arg0 to arg6. invoke casts them back and
 * forwards them, with the composer, to r_2.c. Constructor and invoke must agree on which slot
 * holds which argument.
 */
package com.valdelor.book.pkg.ui.book.record;

/**
 * Kind 5 of RecordContentLambda with its constructor, moved here unchanged: no file constructs it,
 * and it hands Vico's internal chart-host state (cartesian k_2, f0_2, i0_2, data.n_2) to the
 * library's internal composable cartesian.r_2.c; library code, out of the build.
 */
final class RecordContentLambdaLibrary implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final Object arg0, arg1, arg2, arg3, arg4, arg5, arg6;

    /**
     * The slot order is permuted: chart goes into arg1, zoomState into arg0, and so on. invoke
     * reads back this same permutation, so editing only one side would pass the wrong object and
     * fail with a ClassCastException.
     */
    public RecordContentLambdaLibrary(com.patrykandpatrick.vico.compose.cartesian.k_2 chart, com.patrykandpatrick.vico.compose.cartesian.data.d_2 modelData, com.patrykandpatrick.vico.compose.cartesian.f0_2 scrollState, com.patrykandpatrick.vico.compose.cartesian.i0_2 zoomState, com.patrykandpatrick.vico.compose.cartesian.data.n_2 ranges, com.patrykandpatrick.vico.compose.cartesian.data.d_2 previousModelData, dh.f_2 chartStyle, int changed)
    {
        this.kind = 5;
        this.arg1 = chart;
        this.arg5 = modelData;
        this.arg6 = scrollState;
        this.arg0 = zoomState;
        this.arg2 = ranges;
        this.arg3 = previousModelData;
        this.arg4 = chartStyle;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Only kind 5 has a body; any other kind returns Unit without composing anything.
        switch (kind) {
            case 5: {
                com.patrykandpatrick.vico.compose.cartesian.k_2 chart = (com.patrykandpatrick.vico.compose.cartesian.k_2) arg1;
                com.patrykandpatrick.vico.compose.cartesian.data.d_2 modelData = (com.patrykandpatrick.vico.compose.cartesian.data.d_2) arg5;
                com.patrykandpatrick.vico.compose.cartesian.f0_2 scrollState = (com.patrykandpatrick.vico.compose.cartesian.f0_2) arg6;
                com.patrykandpatrick.vico.compose.cartesian.i0_2 zoomState = (com.patrykandpatrick.vico.compose.cartesian.i0_2) arg0;
                com.patrykandpatrick.vico.compose.cartesian.data.n_2 ranges = (com.patrykandpatrick.vico.compose.cartesian.data.n_2) arg2;
                com.patrykandpatrick.vico.compose.cartesian.data.d_2 previousModelData = (com.patrykandpatrick.vico.compose.cartesian.data.d_2) arg3;
                dh.f_2 chartStyle = (dh.f_2) arg4;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                ((Number) changedArg).intValue();
                // The arguments go out in r_2.c's parameter order, not in slot order.
                com.patrykandpatrick.vico.compose.cartesian.r_2.c(chart, modelData, scrollState, zoomState, ranges, previousModelData, chartStyle, composer,
                        androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return kotlin.Unit.INSTANCE;
            }
            default:
                return kotlin.Unit.INSTANCE;
        }
    }
}
