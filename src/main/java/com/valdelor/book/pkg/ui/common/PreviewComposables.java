package com.valdelor.book.pkg.ui.common;

import androidx.compose.runtime.internal.a_2;

/**
 * Fourteen lambdas created once when the class loads, each wrapping a CommonUiLambda variant with
 * its own int key and a false flag.
 */
public final class PreviewComposables {
    public static final PreviewComposables INSTANCE = new PreviewComposables();
    public static final a_2 composableLambda1;
    public static final a_2 composableLambda2;
    public static final a_2 composableLambda3;
    public static final a_2 composableLambda4;
    public static final a_2 composableLambda5;
    public static final a_2 composableLambda6;
    public static final a_2 composableLambda7;
    public static final a_2 composableLambda8;
    public static final a_2 composableLambda9;
    public static final a_2 composableLambda10;
    public static final a_2 composableLambda11;
    public static final a_2 composableLambda12;
    public static final a_2 composableLambda13;
    public static final a_2 composableLambda14;

    static {
        // Variant numbers do not follow field order: field 1 takes variant 0, fields 2 to 6 take 9
        // to 13, and fields 7 to 14 take 1 to 8. Changing a number changes which content that
        // field holds.
        final CommonUiLambda content0 = new CommonUiLambda(0);
        composableLambda1 = new a_2(content0, 1927219000, false);

        final CommonUiLambda content1 = new CommonUiLambda(9);
        composableLambda2 = new a_2(content1, 1247830680, false);

        final CommonUiLambda content2 = new CommonUiLambda(10);
        composableLambda3 = new a_2(content2, 1299881425, false);

        final CommonUiLambda content3 = new CommonUiLambda(11);
        composableLambda4 = new a_2(content3, -1243686392, false);

        final CommonUiLambda content4 = new CommonUiLambda(12);
        composableLambda5 = new a_2(content4, 102793201, false);

        final CommonUiLambda content5 = new CommonUiLambda(13);
        composableLambda6 = new a_2(content5, 959443344, false);

        final CommonUiLambda content6 = new CommonUiLambda(1);
        composableLambda7 = new a_2(content6, 1199889097, false);

        final CommonUiLambda content7 = new CommonUiLambda(2);
        composableLambda8 = new a_2(content7, 966856257, false);

        final CommonUiLambda content8 = new CommonUiLambda(3);
        composableLambda9 = new a_2(content8, -748742334, false);

        final CommonUiLambda content9 = new CommonUiLambda(4);
        composableLambda10 = new a_2(content9, 1830626371, false);

        final CommonUiLambda content10 = new CommonUiLambda(5);
        composableLambda11 = new a_2(content10, -321790060, false);

        final CommonUiLambda content11 = new CommonUiLambda(6);
        composableLambda12 = new a_2(content11, 603204380, false);

        final CommonUiLambda content12 = new CommonUiLambda(7);
        composableLambda13 = new a_2(content12, -55861701, false);

        final CommonUiLambda content13 = new CommonUiLambda(8);
        composableLambda14 = new a_2(content13, -714927782, false);
    }

}
