package com.valdelor.book.pkg.ui.report.annual;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

/**
 * Starts one of two YearTimeBasicPage blocks on scope, each built with the stored graphicsLayer.
 * Action 0 uses the $1$1$1$1 block and any other value the $2$1$1 block.
 */
public final class YearTimeBasicPageLaunchAction implements kotlin.jvm.functions.Function0 {
    public final int action;
    public final CoroutineScope scope;
    public final androidx.compose.ui.graphics.layer.e_2 graphicsLayer;

    public YearTimeBasicPageLaunchAction(CoroutineScope coroutineScope, androidx.compose.ui.graphics.layer.e_2 e_2Var, int i) {
        this.action = i;
        this.scope = coroutineScope;
        this.graphicsLayer = e_2Var;
    }

    @Override
    public final Object invoke() {
        // Each call builds a fresh block, so every invoke hands new work to
        // kotlinx.coroutines.h_2.l.
        switch (this.action) {
            case 0:
                YearTimeBasicPageKt$YearTimeBasicPage$2$1$1$1$1 yearTimeBasicPageKt$YearTimeBasicPage$2$1$1$1$1 = new YearTimeBasicPageKt$YearTimeBasicPage$2$1$1$1$1(this.graphicsLayer, null);
                kotlinx.coroutines.BuildersKt.launch(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, yearTimeBasicPageKt$YearTimeBasicPage$2$1$1$1$1);
                break;
            default:
                YearTimeBasicPageKt$YearTimeBasicPage$2$1$2$1$1 yearTimeBasicPageKt$YearTimeBasicPage$2$1$2$1$1 = new YearTimeBasicPageKt$YearTimeBasicPage$2$1$2$1$1(this.graphicsLayer, null);
                kotlinx.coroutines.BuildersKt.launch(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, yearTimeBasicPageKt$YearTimeBasicPage$2$1$2$1$1);
                break;
        }
        return Unit.INSTANCE;
    }
}
