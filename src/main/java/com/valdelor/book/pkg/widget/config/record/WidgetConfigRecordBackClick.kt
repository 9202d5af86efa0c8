/*
 * Saves the record widget config through the view model and then runs the back callback. The
 * wrapper launches that same sequence in a coroutine scope the caller passes in.
 */
package com.valdelor.book.pkg.widget.config.record

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

suspend fun widgetConfigRecordBackClick(viewModel: WidgetConfigRecordViewModel,onBackClick:()->Unit){
    // Awaited before the callback, so the back action runs only after save returns.
    viewModel.save()
    onBackClick.invoke()
}

/** [widgetConfigRecordBackClick] in [scope], for the save button (WidgetConfigRecordLaunchAction). */
fun launchWidgetConfigRecordBackClick(scope: CoroutineScope, viewModel: WidgetConfigRecordViewModel, onBackClick: () -> Unit) =
    scope.launch { widgetConfigRecordBackClick(viewModel, onBackClick) }
