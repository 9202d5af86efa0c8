package com.valdelor.book.pkg.ui.main.home;

import com.valdelor.book.pkg.ui.common.CommonUiLambda;

/**
 * Static singletons, so each lambda is created once per process and shared by every caller.
 */
public final class HomeComposables {
    public static final HomeComposables INSTANCE = new HomeComposables();

    public static final androidx.compose.runtime.internal.a_2 lambda25 =
            new androidx.compose.runtime.internal.a_2(new CommonUiLambda(25), 1904604785, false);

    public static final androidx.compose.runtime.internal.a_2 lambda26 =
            new androidx.compose.runtime.internal.a_2(new CommonUiLambda(26), -631787480, false);
}
