/*
 * Button callback that starts a coroutine on the given scope with the captured graphics layer,
 * then returns immediately without waiting for it.
 */
package com.valdelor.book.pkg.ui.report;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;

public final class ReportPageLaunchAction implements Function0 {
    public final int action;
    public final CoroutineScope scope;
    public final androidx.compose.ui.graphics.layer.e_2 graphicsLayer;

    public ReportPageLaunchAction(CoroutineScope coroutineScope, androidx.compose.ui.graphics.layer.e_2 graphicsLayer, int action) {
        this.action = action;
        this.scope = coroutineScope;
        this.graphicsLayer = graphicsLayer;
    }

    @Override
    public final Object invoke() {
        // Action 0 launches the ReportPage$3$1$1 coroutine and any other value launches the $4$1$1
        // one. DEFAULT start schedules each at once, and cancelling scope cancels it.
        switch (this.action) {
            case 0:
                kotlinx.coroutines.BuildersKt.launch(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ReportPageKt$ReportPage$3$1$1(this.graphicsLayer, null));
                return Unit.INSTANCE;
            default:
                kotlinx.coroutines.BuildersKt.launch(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ReportPageKt$ReportPage$4$1$1(this.graphicsLayer, null));
                return Unit.INSTANCE;
        }
    }
}
