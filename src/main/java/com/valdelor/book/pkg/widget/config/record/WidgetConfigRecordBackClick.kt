package com.valdelor.book.pkg.widget.config.record

/**
 * Navigation waits until save finishes, so leaving never cuts the write short.
 */
suspend fun widgetConfigRecordBackClick(viewModel: WidgetConfigRecordViewModel,onBackClick:()->Unit){
    viewModel.save()
    onBackClick.invoke()
}
