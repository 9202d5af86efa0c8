package com.valdelor.book.pkg.widget.config.record;

import kotlinx.coroutines.b0_2;
import kotlinx.coroutines.h_2;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

/**
 * Launches the page's block in scope and returns at once. done goes to the block and is not called
 * here.
 */
public final class WidgetConfigRecordLaunchAction implements Function0 {
    public final b0_2 scope;
    public final WidgetConfigRecordViewModel viewModel;
    public final Function0 done;

    public WidgetConfigRecordLaunchAction(b0_2 coroutineScope, WidgetConfigRecordViewModel widgetConfigRecordViewModel, Function0 function0) {
        this.scope = coroutineScope;
        this.viewModel = widgetConfigRecordViewModel;
        this.done = function0;
    }

    @Override
    public final Object invoke() {
        WidgetConfigRecordPageKt$WidgetConfigRecordPage$3$1$2$1$1 block = new WidgetConfigRecordPageKt$WidgetConfigRecordPage$3$1$2$1$1(this.viewModel, this.done, null);
        h_2.l(this.scope, null, null, block, 3);
        return Unit.INSTANCE;
    }
}
