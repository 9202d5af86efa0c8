/*
 * Calls the view model's save after a show-progress toggle and suspends until it returns.
 */
package com.valdelor.book.pkg.widget.config.record

suspend fun toggleShowProgressSave(viewModel: WidgetConfigRecordViewModel){
    viewModel.save()
}
