/*
 * Holds four static composable lambdas of type a_2, each built once when the class loads. Each is
 * made from an x_2 with its own argument (1 to 4) and its own integer key, and all four pass false
 * as the last argument.
 */
package com.valdelor.book.pkg.base;

import androidx.compose.foundation.text.selection.x_2;
import androidx.compose.runtime.internal.a_2;

// Composable lambdas kept as shared singletons, each with its own key.
public final class BaseComposables {
    public static final BaseComposables instance = new BaseComposables();
    public static final a_2 composableA = new androidx.compose.runtime.internal.a_2(new androidx.compose.foundation.text.selection.x_2(1), -2005984065, false);
    public static final a_2 composableB = new androidx.compose.runtime.internal.a_2(new androidx.compose.foundation.text.selection.x_2(2), -1862605353, false);
    public static final a_2 composableC = new androidx.compose.runtime.internal.a_2(new androidx.compose.foundation.text.selection.x_2(3), 775253686, false);
    public static final a_2 composableD = new androidx.compose.runtime.internal.a_2(new androidx.compose.foundation.text.selection.x_2(4), 944505271, false);
}
