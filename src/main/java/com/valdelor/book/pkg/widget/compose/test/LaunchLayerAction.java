/*
 * Click callback for a widget preview list item. Each invoke starts a new coroutine in the stored
 * scope, which runs the item's block with the stored layer and widget key, then returns Unit.
 */
package com.valdelor.book.pkg.widget.compose.test;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

/** Launches the list item's coroutine with its graphics layer and key. */
public final class LaunchLayerAction implements kotlin.jvm.functions.Function0 {
    public final CoroutineScope coroutineScope;
    public final androidx.compose.ui.graphics.layer.e_2 layer;
    public final String widgetKey;

    public LaunchLayerAction(CoroutineScope coroutineScope, androidx.compose.ui.graphics.layer.e_2 layer, String widgetKey) {
        this.coroutineScope = coroutineScope;
        this.layer = layer;
        this.widgetKey = widgetKey;
    }

    @Override
    public final Object invoke() {
        WidgetTestPreviewActivity$WidgetPreviewListItem$1$1$1$1$1$1 block =
                new WidgetTestPreviewActivity$WidgetPreviewListItem$1$1$1$1$1$1(layer, widgetKey, null);
        // EmptyCoroutineContext adds nothing to the scope's context, and DEFAULT schedules the
        // block at once. The returned job is not kept, so it cannot be cancelled from here.
        kotlinx.coroutines.BuildersKt.launch(coroutineScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, block);
        return Unit.INSTANCE;
    }
}
