package com.valdelor.book.pkg.ui.common;

import com.valdelor.book.pkg.ui.main.MainScreen;

import app.ui.util.AppUtilsKt;

/**
 * Cases 18 and 24 of CommonUiLambda, moved here unchanged: no file of the tree constructs
 * CommonUiLambda with classId 18 or 24 (the tree builds 0 to 17, 19 to 23 and 25 to 27), and they
 * call, in lowered form, composables that stand nowhere under these names (AppUtilsKt.DemoBookView,
 * MainScreen.Content). Out of the build (left-out.txt).
 */
final class CommonUiLambdaUnused implements kotlin.jvm.functions.Function2 {
    public final int classId;

    CommonUiLambdaUnused(int classId) {
        this.classId = classId;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 18:
                androidx.compose.runtime.Composer composable19 = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).intValue();
                // The incoming mask is unboxed and then dropped; DemoBookView receives u_2.K(1)
                // here, while case 14 passes 0. The unboxing still throws on a null second
                // argument.
                AppUtilsKt.DemoBookView(composable19, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return kotlin.Unit.INSTANCE;
            case 24:
                androidx.compose.runtime.Composer composable25 = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).intValue();
                // As in case 18, the mask is unboxed and then replaced by u_2.K(1) when passed to
                // MainScreen.Content.
                MainScreen.Content(composable25, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return kotlin.Unit.INSTANCE;
            default:
                return kotlin.Unit.INSTANCE;
        }
    }
}
