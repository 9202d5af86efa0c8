/*
 * Holds fourteen ComposableLambda singletons, built once when the class initializes, each wrapping
 * a CommonUiLambda with its own kind and a fixed key.
 */
package com.valdelor.book.pkg.ui.common;

import androidx.compose.runtime.internal.ComposableLambda;

public final class PreviewComposables {
    /**
     * Created eagerly; the lambdas are static, so callers reach them through the fields rather
     * than through this instance.
     */
    public static final PreviewComposables INSTANCE = new PreviewComposables();
    /**
     * Field numbers do not follow kind order: composableLambda1 wraps kind 0, composableLambda2 to
     * composableLambda6 wrap kinds 9 to 13, and composableLambda7 to composableLambda14 wrap kinds
     * 1 to 8.
     */
    public static final ComposableLambda composableLambda1;
    public static final ComposableLambda composableLambda2;
    public static final ComposableLambda composableLambda3;
    public static final ComposableLambda composableLambda4;
    public static final ComposableLambda composableLambda5;
    public static final ComposableLambda composableLambda6;
    public static final ComposableLambda composableLambda7;
    public static final ComposableLambda composableLambda8;
    public static final ComposableLambda composableLambda9;
    public static final ComposableLambda composableLambda10;
    public static final ComposableLambda composableLambda11;
    public static final ComposableLambda composableLambda12;
    public static final ComposableLambda composableLambda13;
    public static final ComposableLambda composableLambda14;

    static {
        final CommonUiLambda content0 = new CommonUiLambda(0);
        // Every instance passes false as the library's tracked flag, and each final field is
        // assigned exactly once in this block.
        composableLambda1 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1927219000, false, content0);

        // After kind 0 the block jumps to kind 9. Before adding a kind, check which field already
        // holds each number.
        final CommonUiLambda content1 = new CommonUiLambda(9);
        composableLambda2 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1247830680, false, content1);

        final CommonUiLambda content2 = new CommonUiLambda(10);
        composableLambda3 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1299881425, false, content2);

        final CommonUiLambda content3 = new CommonUiLambda(11);
        composableLambda4 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1243686392, false, content3);

        final CommonUiLambda content4 = new CommonUiLambda(12);
        composableLambda5 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(102793201, false, content4);

        final CommonUiLambda content5 = new CommonUiLambda(13);
        composableLambda6 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(959443344, false, content5);

        // Kinds 1 to 8 resume here in order, kind n going to the field numbered n plus 6: kind 1
        // gives composableLambda7 and kind 8 gives composableLambda14.
        final CommonUiLambda content6 = new CommonUiLambda(1);
        composableLambda7 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1199889097, false, content6);

        final CommonUiLambda content7 = new CommonUiLambda(2);
        composableLambda8 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(966856257, false, content7);

        final CommonUiLambda content8 = new CommonUiLambda(3);
        composableLambda9 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-748742334, false, content8);

        final CommonUiLambda content9 = new CommonUiLambda(4);
        composableLambda10 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1830626371, false, content9);

        final CommonUiLambda content10 = new CommonUiLambda(5);
        composableLambda11 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-321790060, false, content10);

        final CommonUiLambda content11 = new CommonUiLambda(6);
        composableLambda12 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(603204380, false, content11);

        final CommonUiLambda content12 = new CommonUiLambda(7);
        composableLambda13 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-55861701, false, content12);

        final CommonUiLambda content13 = new CommonUiLambda(8);
        // Last of the fourteen: kinds 0 to 13 each appear exactly once across the block, so no two
        // fields share a CommonUiLambda kind.
        composableLambda14 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-714927782, false, content13);
    }

}
