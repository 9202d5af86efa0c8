package com.valdelor.book.pkg.ui.common;

import com.valdelor.book.pkg.ui.main.MainScreen;

import app.ui.util.AppUtilsKt;
import com.valdelor.book.pkg.ui.demo.DemoComposables;
import com.valdelor.book.pkg.ui.export.ExportComposables;
import com.valdelor.book.pkg.ui.export.ExportLarkBaseDemoPageKt;

/**
 * Cases 18 and 24 of CommonUiLambda, moved here unchanged: no file of the tree constructs
 * CommonUiLambda with classId 18 or 24 (the tree builds 0 to 17, 19 to 23 and 25 to 27), and they
 * call, in lowered form, composables that stand nowhere under these names (AppUtilsKt.DemoBookView,
 * MainScreen.Content). Cases 14 and 19 too: only the holders DemoComposables.lambda14 (drawn by
 * case 15, whose lambda15 nothing reads) and ExportComposables.lambda19 (nothing reads it) build
 * them, and they call AppUtilsKt.DemoBookView and ExportLarkBaseDemoPageKt.ExportViewModelScaffold,
 * which stand nowhere. Out of the build (left-out.txt).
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
            case 14:
                androidx.compose.runtime.Composer composable15 = (androidx.compose.runtime.Composer) obj;
                int changed15 = ((Integer) obj2).intValue();
                DemoComposables demoComposables = DemoComposables.INSTANCE;
                boolean shouldCompose15 = (changed15 & 3) != 2;
                boolean forced15 = (changed15 & 1) == 1;
                androidx.compose.runtime.Composer composerImpl15 = (androidx.compose.runtime.Composer) composable15;
                if (composerImpl15.shouldExecute(shouldCompose15, forced15 ? 1 : 0)) {
                    boolean marker15 = androidx.compose.runtime.ComposerKt.isTraceInProgress();
                    // This shows the demo book view directly with mask 0; no wrapper layout is
                    // added.
                    AppUtilsKt.DemoBookView(composerImpl15, 0);
                } else {
                    composerImpl15.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            case 19:
                androidx.compose.runtime.Composer composable20 = (androidx.compose.runtime.Composer) obj;
                int changed19 = ((Integer) obj2).intValue();
                ExportComposables exportComposables = ExportComposables.INSTANCE;
                boolean shouldCompose19 = (changed19 & 3) != 2;
                boolean forced19 = (changed19 & 1) == 1;
                androidx.compose.runtime.Composer composerImpl19 = (androidx.compose.runtime.Composer) composable20;
                if (composerImpl19.shouldExecute(shouldCompose19, forced19 ? 1 : 0)) {
                    boolean marker19 = androidx.compose.runtime.ComposerKt.isTraceInProgress();
                    ExportLarkBaseDemoPageKt.ExportViewModelScaffold(null, composerImpl19, 0);
                } else {
                    composerImpl19.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            default:
                return kotlin.Unit.INSTANCE;
        }
    }
}
