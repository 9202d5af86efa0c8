/*
 * Function0 that passes a coroutine scope, the record configuration view model and a completion
 * callback to launchWidgetConfigRecordBackClick each time it is invoked, then returns
 * Unit.INSTANCE. All three are fixed at construction, so repeated invocations reuse the same
 * scope, view model and callback.
 */
package com.valdelor.book.pkg.widget.config.record;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class WidgetConfigRecordLaunchAction implements Function0 {
    public final CoroutineScope scope;
    public final WidgetConfigRecordViewModel viewModel;
    public final Function0 done;

    public WidgetConfigRecordLaunchAction(CoroutineScope coroutineScope, WidgetConfigRecordViewModel widgetConfigRecordViewModel, Function0 done) {
        this.scope = coroutineScope;
        this.viewModel = widgetConfigRecordViewModel;
        this.done = done;
    }

    @Override
    public final Object invoke() {
        WidgetConfigRecordBackClickKt.launchWidgetConfigRecordBackClick(this.scope, this.viewModel, this.done);
        return Unit.INSTANCE;
    }
}
