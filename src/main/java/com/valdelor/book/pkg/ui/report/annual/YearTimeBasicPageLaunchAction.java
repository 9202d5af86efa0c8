package com.valdelor.book.pkg.ui.report.annual;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

/**
 * Starts one of the two YearTimeBasicPage capture actions on scope over the stored graphicsLayer.
 * Action 0 shares the captured page and any other value saves it to the album.
 */
public final class YearTimeBasicPageLaunchAction implements kotlin.jvm.functions.Function0 {
    public final int action;
    public final CoroutineScope scope;
    public final androidx.compose.ui.graphics.layer.GraphicsLayer graphicsLayer;

    public YearTimeBasicPageLaunchAction(CoroutineScope coroutineScope, androidx.compose.ui.graphics.layer.GraphicsLayer e_2Var, int i) {
        this.action = i;
        this.scope = coroutineScope;
        this.graphicsLayer = e_2Var;
    }

    @Override
    public final Object invoke() {
        // Each call launches a new capture on scope.
        switch (this.action) {
            case 0:
                YearTimeBasicPageKt.launchCaptureShare(this.scope, this.graphicsLayer);
                break;
            default:
                YearTimeBasicPageKt.launchCaptureSave(this.scope, this.graphicsLayer);
                break;
        }
        return Unit.INSTANCE;
    }
}
